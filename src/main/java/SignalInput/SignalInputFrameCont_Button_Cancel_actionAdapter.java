/*
 * Relays the cancel button's action events to Button_Cancel_actionPerformed on the frame given at
 * construction, passing the event unchanged.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SignalInputFrameCont_Button_Cancel_actionAdapter implements ActionListener {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_Button_Cancel_actionAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Button_Cancel_actionPerformed(e);
  }
}
