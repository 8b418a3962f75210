/*
 * Forwards the window-closing event to this_windowClosing on the given ZPFrame; other window
 * events are ignored.
 */
package SignalInput;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ZPFrame_this_windowAdapter extends WindowAdapter {
  ZPFrame adaptee;

  ZPFrame_this_windowAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
