package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuIhelp selections to DiagramFrameCont.menuIhelp_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_menuIhelp_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuIhelp_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuIhelp_actionPerformed(e);
  }
}
