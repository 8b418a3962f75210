/*
 * Relays selection changes from the type choice to the owning SignalInputFrame's
 * ChoiceTyp_itemStateChanged handler, passing the original item event along.
 */
package SignalInput;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SignalInputFrame_ChoiceTyp_itemAdapter implements java.awt.event.ItemListener {
  SignalInputFrame adaptee;

  SignalInputFrame_ChoiceTyp_itemAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.ChoiceTyp_itemStateChanged(e);
  }
}
