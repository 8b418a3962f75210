package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonShow actions to DiagramFrame.buttonShow_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_buttonShow_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_buttonShow_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonShow_actionPerformed(e);
  }
}
