package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonStart actions to DiagramFrame.buttonStart_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_buttonStart_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_buttonStart_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonStart_actionPerformed(e);
  }
}
