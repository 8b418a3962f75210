package System;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Only window closing is forwarded to this_windowClosing, which hides the editor.
 */
class DFrame_this_windowAdapter extends WindowAdapter {
  DFrame adaptee;

  DFrame_this_windowAdapter(DFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
