/*
 * Routes the action events of one control to a handler in DiagramFrameCont.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards ZPButton actions to DiagramFrameCont.ZPButton_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrameCont_ZPButton_actionAdapter implements ActionListener {
  /**
   * Set once by the constructor, so every event reaches the same frame.
   */
  DiagramFrameCont adaptee;

  DiagramFrameCont_ZPButton_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ZPButton_actionPerformed(e);
  }
}
