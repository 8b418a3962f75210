/*
 * Forwards mouse clicks to textAreaPol_mouseClicked on the given ZPFrame; other mouse events are
 * ignored.
 */
package SignalInput;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZPFrame_textAreaPol_mouseAdapter extends MouseAdapter {
  ZPFrame adaptee;

  ZPFrame_textAreaPol_mouseAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.textAreaPol_mouseClicked(e);
  }
}
