/*
 * Forwards the window-closing event to FrameFourier.this_windowClosing; other window events fall
 * to WindowAdapter's empty methods.
 */
package Vellavik;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class FrameFourier_this_windowAdapter extends WindowAdapter {
  FrameFourier adaptee;

  FrameFourier_this_windowAdapter(FrameFourier adaptee) {
    this.adaptee = adaptee;
  }

  public void windowClosing(WindowEvent e) {
    adaptee.this_windowClosing(e);
  }
}
