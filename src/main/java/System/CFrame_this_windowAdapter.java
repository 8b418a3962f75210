package System;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Only window closing is forwarded to this_windowClosing, which hides the editor.
 */
class CFrame_this_windowAdapter extends WindowAdapter {
  CFrame adaptee;

  CFrame_this_windowAdapter(CFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
