/*
 * Overrides only spinBoxChangeEnd and hands it to DiagramFrameCont.jCSpinBox2_spinBoxChangeEnd.
 * Other spin-box callbacks stay as inherited.
 */
package SolleLia;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

class DiagramFrameCont_jCSpinBox2_spinBoxAdapter extends JCSpinBoxAdapter {
  DiagramFrameCont adaptee;

  DiagramFrameCont_jCSpinBox2_spinBoxAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.jCSpinBox2_spinBoxChangeEnd(e);
  }
}
