/*
 * Routes the action events of one menu item to a handler in DiagramFrameCont.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem9 selections to DiagramFrameCont.menuItem9_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_menuItem9_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuItem9_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Passes the event on unchanged; the handler must be visible within this package.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem9_actionPerformed(e);
  }
}
