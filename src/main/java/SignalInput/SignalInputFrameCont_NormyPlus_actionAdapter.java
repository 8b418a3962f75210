/*
 * Relays clicks on the amplitude plus button to NormyPlus_actionPerformed, which raises Normy by
 * 0.1 and redraws the preview signal.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SignalInputFrameCont_NormyPlus_actionAdapter implements ActionListener {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_NormyPlus_actionAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.NormyPlus_actionPerformed(e);
  }
}
