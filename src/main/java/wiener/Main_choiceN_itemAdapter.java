/*
 * Relays each item event to the Main instance in adaptee by calling its choiceN_itemStateChanged
 * method.
 */
package wiener;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Main_choiceN_itemAdapter implements ItemListener
{
  Main adaptee;

  Main_choiceN_itemAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.choiceN_itemStateChanged(e);
  }
}
