package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonStop actions to DiagramFrame.buttonStop_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_buttonStop_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_buttonStop_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonStop_actionPerformed(e);
  }
}
