/*
 * Overrides only spinBoxChangeEnd and hands it to MainFrame.jCSpinBox1_spinBoxChangeEnd. Other
 * spin-box callbacks are inherited unchanged.
 */
package Renranex;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

class MainFrame_jCSpinBox1_spinBoxAdapter extends JCSpinBoxAdapter {
  MainFrame adaptee;

  MainFrame_jCSpinBox1_spinBoxAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.jCSpinBox1_spinBoxChangeEnd(e);
  }
}
