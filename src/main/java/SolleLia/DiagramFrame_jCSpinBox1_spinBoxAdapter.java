package SolleLia;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

/**
 * Forwards only change-end events of jCSpinBox1 to DiagramFrame, not intermediate spins.
 */
class DiagramFrame_jCSpinBox1_spinBoxAdapter extends JCSpinBoxAdapter {
  DiagramFrame adaptee;

  DiagramFrame_jCSpinBox1_spinBoxAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.jCSpinBox1_spinBoxChangeEnd(e);
  }
}
