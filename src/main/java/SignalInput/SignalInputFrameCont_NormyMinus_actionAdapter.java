/*
 * Relays clicks on the amplitude minus button to NormyMinus_actionPerformed, which lowers Normy by
 * 0.1 down to 0 and redraws.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SignalInputFrameCont_NormyMinus_actionAdapter implements ActionListener {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_NormyMinus_actionAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.NormyMinus_actionPerformed(e);
  }
}
