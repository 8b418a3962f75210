/*
 * Relays item state changes of the checkboxHSignale checkbox to the owning SignalInputFrame's
 * matching handler, passing the original event along.
 */
package SignalInput;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SignalInputFrame_checkboxHSignale_itemAdapter implements java.awt.event.ItemListener
{
  SignalInputFrame adaptee;

  SignalInputFrame_checkboxHSignale_itemAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.checkboxHSignale_itemStateChanged(e);
  }
}
