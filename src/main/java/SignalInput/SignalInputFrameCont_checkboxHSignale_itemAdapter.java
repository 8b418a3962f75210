/*
 * Relays state changes of the freedraw checkbox to checkboxHSignale_itemStateChanged, which
 * switches the frame into or out of hand drawing.
 */
package SignalInput;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SignalInputFrameCont_checkboxHSignale_itemAdapter implements ItemListener {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_checkboxHSignale_itemAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.checkboxHSignale_itemStateChanged(e);
  }
}
