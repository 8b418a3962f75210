/*
 * Relays item changes of the type choice to ChoiceTyp_itemStateChanged, which maps the shown item
 * to a type key and redraws.
 */
package SignalInput;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SignalInputFrameCont_ChoiceTyp_itemAdapter implements ItemListener {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_ChoiceTyp_itemAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.ChoiceTyp_itemStateChanged(e);
  }
}
