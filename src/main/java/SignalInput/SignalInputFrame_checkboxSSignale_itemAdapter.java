/*
 * Relays item state changes of the checkboxSSignale checkbox to the owning SignalInputFrame's
 * matching handler, passing the original event along.
 */
package SignalInput;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SignalInputFrame_checkboxSSignale_itemAdapter implements java.awt.event.ItemListener {
  SignalInputFrame adaptee;

  SignalInputFrame_checkboxSSignale_itemAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.checkboxSSignale_itemStateChanged(e);
  }
}
