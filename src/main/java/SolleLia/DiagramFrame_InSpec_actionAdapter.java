package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards InSpec button actions to DiagramFrame.InSpec_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_InSpec_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_InSpec_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.InSpec_actionPerformed(e);
  }
}
