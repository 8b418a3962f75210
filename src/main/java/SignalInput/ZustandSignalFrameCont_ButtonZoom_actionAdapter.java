/*
 * Routes the action events of one button to a handler in ZustandSignalFrameCont.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards ButtonZoom clicks to ZustandSignalFrameCont.ButtonZoom_actionPerformed; adaptee must be non-null.
 */
class ZustandSignalFrameCont_ButtonZoom_actionAdapter implements ActionListener {
  /**
   * Fixed by the constructor, so every click reaches the same frame.
   */
  ZustandSignalFrameCont adaptee;

  ZustandSignalFrameCont_ButtonZoom_actionAdapter(ZustandSignalFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ButtonZoom_actionPerformed(e);
  }
}
