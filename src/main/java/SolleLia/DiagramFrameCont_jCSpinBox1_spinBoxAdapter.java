/*
 * Overrides only spinBoxChangeEnd and hands it to DiagramFrameCont.jCSpinBox1_spinBoxChangeEnd.
 * Other spin-box callbacks stay as inherited.
 */
package SolleLia;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

class DiagramFrameCont_jCSpinBox1_spinBoxAdapter extends JCSpinBoxAdapter {
  DiagramFrameCont adaptee;

  DiagramFrameCont_jCSpinBox1_spinBoxAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.jCSpinBox1_spinBoxChangeEnd(e);
  }
}
