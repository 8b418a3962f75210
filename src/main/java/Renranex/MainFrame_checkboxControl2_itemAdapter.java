/*
 * Passes each item state change on to checkboxControl2_itemStateChanged of the MainFrame given at
 * construction, with no logic of its own.
 */
package Renranex;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MainFrame_checkboxControl2_itemAdapter implements ItemListener {
  MainFrame adaptee;

  MainFrame_checkboxControl2_itemAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.checkboxControl2_itemStateChanged(e);
  }
}
