/*
 * Forwards mouse clicks to textAreaZero_mouseClicked on the given ZPFrame; other mouse events are
 * ignored.
 */
package SignalInput;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZPFrame_textAreaZero_mouseAdapter extends MouseAdapter {
  ZPFrame adaptee;

  ZPFrame_textAreaZero_mouseAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.textAreaZero_mouseClicked(e);
  }
}
