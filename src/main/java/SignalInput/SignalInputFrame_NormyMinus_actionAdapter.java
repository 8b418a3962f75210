/*
 * Relays action events from the NormyMinus control to the owning SignalInputFrame's
 * NormyMinus_actionPerformed handler, passing each event through unchanged.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SignalInputFrame_NormyMinus_actionAdapter implements java.awt.event.ActionListener {
  SignalInputFrame adaptee;

  SignalInputFrame_NormyMinus_actionAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.NormyMinus_actionPerformed(e);
  }
}
