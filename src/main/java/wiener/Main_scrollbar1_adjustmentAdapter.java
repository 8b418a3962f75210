/*
 * Forwards every adjustment event, whatever its adjustment type, to
 * scrollbar1_adjustmentValueChanged on the Main instance given at construction.
 */
package wiener;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class Main_scrollbar1_adjustmentAdapter implements AdjustmentListener {
  Main adaptee;

  Main_scrollbar1_adjustmentAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.scrollbar1_adjustmentValueChanged(e);
  }
}
