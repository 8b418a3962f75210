package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonZoomM actions to DiagramFrame.buttonZoomM_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_buttonZoomM_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_buttonZoomM_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonZoomM_actionPerformed(e);
  }
}
