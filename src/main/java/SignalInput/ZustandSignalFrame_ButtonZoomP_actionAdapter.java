/*
 * Routes the action events of one button to a handler in ZustandSignalFrame.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards ButtonZoomP clicks to ZustandSignalFrame.ButtonZoomP_actionPerformed; adaptee must be non-null.
 */
class ZustandSignalFrame_ButtonZoomP_actionAdapter implements ActionListener {
  ZustandSignalFrame adaptee;

  ZustandSignalFrame_ButtonZoomP_actionAdapter(ZustandSignalFrame adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Hands the event on as received, with no check or filtering of its own.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.ButtonZoomP_actionPerformed(e);
  }
}
