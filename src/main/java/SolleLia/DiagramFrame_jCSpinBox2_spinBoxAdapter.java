package SolleLia;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

/**
 * Forwards only change-end events of jCSpinBox2 to DiagramFrame, not intermediate spins.
 */
class DiagramFrame_jCSpinBox2_spinBoxAdapter extends JCSpinBoxAdapter {
  DiagramFrame adaptee;

  DiagramFrame_jCSpinBox2_spinBoxAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.jCSpinBox2_spinBoxChangeEnd(e);
  }
}
