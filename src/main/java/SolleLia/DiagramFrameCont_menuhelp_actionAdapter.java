/*
 * Routes the action events of one menu item to a handler in DiagramFrameCont.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuhelp selections to DiagramFrameCont.menuhelp_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_menuhelp_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuhelp_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * The event is handed on as received, without checks or filtering.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.menuhelp_actionPerformed(e);
  }
}
