package SignalInput;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Only window closing is forwarded to this_windowClosing, which hides the window.
 */
class ZustandSignalFrame_this_windowAdapter extends WindowAdapter {
  ZustandSignalFrame adaptee;

  ZustandSignalFrame_this_windowAdapter(ZustandSignalFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
