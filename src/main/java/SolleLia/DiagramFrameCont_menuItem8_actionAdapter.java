/*
 * Routes the action events of one menu item to a handler in DiagramFrameCont.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem8 selections to DiagramFrameCont.menuItem8_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_menuItem8_actionAdapter implements ActionListener {
  /**
   * Fixed by the constructor, so each selection reaches the same frame.
   */
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuItem8_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem8_actionPerformed(e);
  }
}
