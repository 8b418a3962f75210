/*
 * Routes the action events of one control to a handler in DiagramFrame.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards SignalChange actions to DiagramFrame.SignalChange_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_SignalChange_actionAdapter implements ActionListener {
  /**
   * Set once by the constructor, so every event reaches the same frame.
   */
  DiagramFrame adaptee;

  DiagramFrame_SignalChange_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.SignalChange_actionPerformed(e);
  }
}
