package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonZoomP actions to DiagramFrame.buttonZoomP_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_buttonZoomP_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_buttonZoomP_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonZoomP_actionPerformed(e);
  }
}
