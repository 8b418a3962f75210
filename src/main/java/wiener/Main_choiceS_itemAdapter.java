/*
 * Hands each item event, without filtering, to choiceS_itemStateChanged on the Main instance held
 * in adaptee.
 */
package wiener;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Main_choiceS_itemAdapter implements ItemListener {
  Main adaptee;

  Main_choiceS_itemAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.choiceS_itemStateChanged(e);
  }
}
