/*
 * Routes the action events of one menu item to a handler in DiagramFrameCont.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem7 selections to DiagramFrameCont.menuItem7_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_menuItem7_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  /**
   * Stores the frame unchecked; a null would only fail at the first selection.
   */
  DiagramFrameCont_menuItem7_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem7_actionPerformed(e);
  }
}
