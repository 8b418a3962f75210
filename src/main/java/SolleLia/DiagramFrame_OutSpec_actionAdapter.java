package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OutSpec button actions to DiagramFrame.OutSpec_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_OutSpec_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_OutSpec_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.OutSpec_actionPerformed(e);
  }
}
