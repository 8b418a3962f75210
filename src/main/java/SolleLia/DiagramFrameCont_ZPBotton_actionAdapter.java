package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards ZPBotton actions to DiagramFrameCont.ZPBotton_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_ZPBotton_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_ZPBotton_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ZPBotton_actionPerformed(e);
  }
}
