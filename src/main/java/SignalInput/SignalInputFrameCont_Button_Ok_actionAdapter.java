/*
 * Relays the ok button's action events to Button_Ok_actionPerformed on the frame given at
 * construction, which hands over the signal.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SignalInputFrameCont_Button_Ok_actionAdapter implements ActionListener {
  SignalInputFrameCont adaptee;

  SignalInputFrameCont_Button_Ok_actionAdapter(SignalInputFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Button_Ok_actionPerformed(e);
  }
}
