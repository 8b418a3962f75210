/*
 * Routes the action events of one menu item to a handler in DiagramFrameCont.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem5 selections to DiagramFrameCont.menuItem5_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_menuItem5_actionAdapter implements ActionListener {
  /**
   * Fixed by the constructor; all selections go to this one frame.
   */
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuItem5_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem5_actionPerformed(e);
  }
}
