/*
 * Passes only the end of a frequency spinner change to SpinFrequenz_spinBoxChangeEnd; other spin
 * box events keep the adapter's default handling.
 */
package SignalInput;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

class SignalInputFrameCont_SpinFrequenz_spinBoxAdapter extends JCSpinBoxAdapter {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_SpinFrequenz_spinBoxAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.SpinFrequenz_spinBoxChangeEnd(e);
  }
}
