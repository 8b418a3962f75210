/*
 * Routes the action events of one menu item to a handler in DiagramFrameCont.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem4 selections to DiagramFrameCont.menuItem4_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_menuItem4_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuItem4_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Passes the event on unchanged; the handler runs on the AWT event thread.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem4_actionPerformed(e);
  }
}
