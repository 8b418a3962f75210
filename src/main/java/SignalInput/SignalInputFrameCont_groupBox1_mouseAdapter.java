/*
 * Mouse listener on groupBox1 that holds the frame but overrides no method, so it ignores every
 * event.
 */
package SignalInput;

import java.awt.event.MouseAdapter;

class SignalInputFrameCont_groupBox1_mouseAdapter extends MouseAdapter {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_groupBox1_mouseAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
}
