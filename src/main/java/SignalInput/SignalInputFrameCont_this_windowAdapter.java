/*
 * Relays the frame's window closing event to this_windowClosing, which hides the frame; other
 * window events keep WindowAdapter's defaults.
 */
package SignalInput;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SignalInputFrameCont_this_windowAdapter extends WindowAdapter {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_this_windowAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
