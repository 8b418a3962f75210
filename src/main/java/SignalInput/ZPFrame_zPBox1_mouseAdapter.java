/*
 * Forwards mouse clicks to zPBox1_mouseClicked on the given ZPFrame; other mouse events are
 * ignored.
 */
package SignalInput;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZPFrame_zPBox1_mouseAdapter extends MouseAdapter {
  ZPFrame adaptee;

  ZPFrame_zPBox1_mouseAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.zPBox1_mouseClicked(e);
  }
}
