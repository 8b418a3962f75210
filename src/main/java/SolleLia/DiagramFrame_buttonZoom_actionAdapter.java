package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonZoom actions to DiagramFrame.buttonZoom_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_buttonZoom_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_buttonZoom_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonZoom_actionPerformed(e);
  }
}
