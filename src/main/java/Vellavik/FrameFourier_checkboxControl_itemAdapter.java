/*
 * Passes each item event to FrameFourier.checkboxControl_itemStateChanged; FrameFourier registers
 * one instance on each of its two drawing checkboxes.
 */
package Vellavik;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FrameFourier_checkboxControl_itemAdapter implements ItemListener {
  FrameFourier adaptee;

  FrameFourier_checkboxControl_itemAdapter(FrameFourier adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.checkboxControl_itemStateChanged(e);
  }
}
