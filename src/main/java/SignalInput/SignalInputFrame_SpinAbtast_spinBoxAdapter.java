/*
 * Forwards only the end-of-change event of the SpinAbtast spin box to the frame; other spin box
 * callbacks keep JCSpinBoxAdapter's empty defaults.
 */
package SignalInput;

import jclass.bwt.JCSpinBoxAdapter;
import jclass.bwt.JCSpinBoxEvent;

class SignalInputFrame_SpinAbtast_spinBoxAdapter extends JCSpinBoxAdapter
{
  SignalInputFrame adaptee;

  SignalInputFrame_SpinAbtast_spinBoxAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {
    adaptee.SpinAbtast_spinBoxChangeEnd(e);
  }
}
