package System;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Only window closing is forwarded to this_windowClosing, which hides the editor.
 */
class BFrame_this_windowAdapter extends WindowAdapter {
  BFrame adaptee;

  BFrame_this_windowAdapter(BFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
