/*
 * Relays mouse drags over groupBox1 to groupBox1_mouseDragged, which turns the pointer position
 * into a drawn point in hand mode.
 */
package SignalInput;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class SignalInputFrameCont_groupBox1_mouseMotionAdapter extends MouseMotionAdapter {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_groupBox1_mouseMotionAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.groupBox1_mouseDragged(e);
  }
}
