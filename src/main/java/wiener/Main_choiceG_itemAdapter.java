/*
 * Passes every item state change unfiltered to choiceG_itemStateChanged on the Main instance given
 * at construction.
 */
package wiener;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Main_choiceG_itemAdapter implements ItemListener {
  Main adaptee;

  Main_choiceG_itemAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.choiceG_itemStateChanged(e);
  }
}
