/*
 * Relays action events from the NormyPlus control to the owning SignalInputFrame's
 * NormyPlus_actionPerformed handler, passing each event through unchanged.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SignalInputFrame_NormyPlus_actionAdapter implements java.awt.event.ActionListener {
  SignalInputFrame adaptee;

  SignalInputFrame_NormyPlus_actionAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.NormyPlus_actionPerformed(e);
  }
}
