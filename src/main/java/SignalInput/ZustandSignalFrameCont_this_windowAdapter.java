package SignalInput;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Only window closing is forwarded to this_windowClosing, which hides the window.
 */
class ZustandSignalFrameCont_this_windowAdapter extends WindowAdapter {
  ZustandSignalFrameCont adaptee;

  ZustandSignalFrameCont_this_windowAdapter(ZustandSignalFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
