/*
 * Keeps a SignalInputFrame reference for group box mouse events; every callback is MouseAdapter's
 * inherited no-op.
 */
package SignalInput;

import java.awt.event.MouseAdapter;

class SignalInputFrame_groupBox1_mouseAdapter extends java.awt.event.MouseAdapter {
  SignalInputFrame adaptee;

  SignalInputFrame_groupBox1_mouseAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
}
