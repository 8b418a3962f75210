/*
 * Forwards mouse drags over the group box to the frame's groupBox1_mouseDragged; plain mouse moves
 * keep MouseMotionAdapter's empty default.
 */
package SignalInput;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class SignalInputFrame_groupBox1_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  SignalInputFrame adaptee;

  SignalInputFrame_groupBox1_mouseMotionAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.groupBox1_mouseDragged(e);
  }
}
