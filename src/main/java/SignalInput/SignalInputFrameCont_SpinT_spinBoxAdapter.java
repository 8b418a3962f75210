/*
 * Passes only the end of a precision spinner change to SpinT_spinBoxChangeEnd, which clamps the
 * sample count and rebuilds the signal.
 */
package SignalInput;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

class SignalInputFrameCont_SpinT_spinBoxAdapter extends JCSpinBoxAdapter {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_SpinT_spinBoxAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.SpinT_spinBoxChangeEnd(e);
  }
}
