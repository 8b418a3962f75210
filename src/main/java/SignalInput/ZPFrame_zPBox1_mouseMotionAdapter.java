/*
 * Forwards mouse movement to zPBox1_mouseMoved on the given ZPFrame; drags and other motion events
 * are ignored.
 */
package SignalInput;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class ZPFrame_zPBox1_mouseMotionAdapter extends MouseMotionAdapter {
  ZPFrame adaptee;

  ZPFrame_zPBox1_mouseMotionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.zPBox1_mouseMoved(e);
  }
}
