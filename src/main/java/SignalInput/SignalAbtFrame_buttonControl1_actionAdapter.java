package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the close button's action events to the frame's buttonControl1_actionPerformed, which
 * hides that frame.
 */
class SignalAbtFrame_buttonControl1_actionAdapter implements
java.awt.event.ActionListener {
  SignalAbtFrame adaptee;

  SignalAbtFrame_buttonControl1_actionAdapter(SignalAbtFrame adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.buttonControl1_actionPerformed(e);
  }
}
