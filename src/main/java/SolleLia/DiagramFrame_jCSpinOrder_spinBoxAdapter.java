package SolleLia;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

/**
 * Forwards only change-end events of jCSpinOrder to DiagramFrame, not intermediate spins.
 */
class DiagramFrame_jCSpinOrder_spinBoxAdapter extends JCSpinBoxAdapter {
  DiagramFrame adaptee;

  DiagramFrame_jCSpinOrder_spinBoxAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.jCSpinOrder_spinBoxChangeEnd(e);
  }
}
