/*
 * Relays state changes of the standard signal checkbox to checkboxSSignale_itemStateChanged, which
 * enables or disables the standard shape controls.
 */
package SignalInput;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SignalInputFrameCont_checkboxSSignale_itemAdapter implements ItemListener {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_checkboxSSignale_itemAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.checkboxSSignale_itemStateChanged(e);
  }
}
