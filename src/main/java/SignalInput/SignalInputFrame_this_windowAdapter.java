/*
 * Passes the window-closing event to the frame's this_windowClosing handler; all other window
 * events use WindowAdapter's empty defaults.
 */
package SignalInput;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SignalInputFrame_this_windowAdapter extends java.awt.event.WindowAdapter {
  SignalInputFrame adaptee;

  SignalInputFrame_this_windowAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
