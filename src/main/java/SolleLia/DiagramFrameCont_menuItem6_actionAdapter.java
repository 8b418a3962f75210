/*
 * Routes the action events of one menu item to a handler in DiagramFrameCont.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem6 selections to DiagramFrameCont.menuItem6_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_menuItem6_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuItem6_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Hands the event on as received, with no filtering of its own.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem6_actionPerformed(e);
  }
}
