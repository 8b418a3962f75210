/*
 * Routes the action events of one button to a handler in ZustandSignalFrame.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards ButtonClose clicks to ZustandSignalFrame.ButtonClose_actionPerformed; adaptee must be non-null.
 */
class ZustandSignalFrame_ButtonClose_actionAdapter implements ActionListener {
  ZustandSignalFrame adaptee;

  ZustandSignalFrame_ButtonClose_actionAdapter(ZustandSignalFrame adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Passes the event on unchanged; the handler is called on the AWT event thread.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.ButtonClose_actionPerformed(e);
  }
}
