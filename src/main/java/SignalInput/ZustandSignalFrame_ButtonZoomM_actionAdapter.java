/*
 * Routes the action events of one button to a handler in ZustandSignalFrame.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards ButtonZoomM clicks to ZustandSignalFrame.ButtonZoomM_actionPerformed; adaptee must be non-null.
 */
class ZustandSignalFrame_ButtonZoomM_actionAdapter implements ActionListener {
  /**
   * Set once by the constructor; all clicks go to this one frame.
   */
  ZustandSignalFrame adaptee;

  ZustandSignalFrame_ButtonZoomM_actionAdapter(ZustandSignalFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ButtonZoomM_actionPerformed(e);
  }
}
