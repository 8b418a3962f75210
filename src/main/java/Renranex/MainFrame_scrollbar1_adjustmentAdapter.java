/*
 * Sends every scrollbar adjustment event straight to scrollbar1_adjustmentValueChanged on the
 * MainFrame held in adaptee, without filtering it.
 */
package Renranex;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class MainFrame_scrollbar1_adjustmentAdapter implements AdjustmentListener {
  MainFrame adaptee;

  MainFrame_scrollbar1_adjustmentAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.scrollbar1_adjustmentValueChanged(e);
  }
}
