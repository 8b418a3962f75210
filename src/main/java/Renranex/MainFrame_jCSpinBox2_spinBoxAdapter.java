/*
 * Overrides only spinBoxChangeEnd and hands it to MainFrame.jCSpinBox2_spinBoxChangeEnd. Other
 * spin-box callbacks are inherited unchanged.
 */
package Renranex;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

class MainFrame_jCSpinBox2_spinBoxAdapter extends JCSpinBoxAdapter {
  MainFrame adaptee;

  MainFrame_jCSpinBox2_spinBoxAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.jCSpinBox2_spinBoxChangeEnd(e);
  }
}
