/*
 * Forwards every item event, selected or deselected alike, to checkboxPanel1_itemStateChanged on
 * the Main instance in adaptee.
 */
package wiener;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Main_checkboxPanel1_itemAdapter implements ItemListener {
  Main adaptee;

  Main_checkboxPanel1_itemAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.checkboxPanel1_itemStateChanged(e);
  }
}
