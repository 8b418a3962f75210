/*
 * Routes the action events of one button to a handler in ZustandSignalFrame.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards ButtonZoom clicks to ZustandSignalFrame.ButtonZoom_actionPerformed; adaptee must be non-null.
 */
class ZustandSignalFrame_ButtonZoom_actionAdapter implements ActionListener {
  ZustandSignalFrame adaptee;

  /**
   * Stores the frame unchecked; a null would only fail at the first click.
   */
  ZustandSignalFrame_ButtonZoom_actionAdapter(ZustandSignalFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ButtonZoom_actionPerformed(e);
  }
}
