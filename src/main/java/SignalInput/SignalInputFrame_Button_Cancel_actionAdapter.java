/*
 * Relays the Cancel button's action events to the owning SignalInputFrame's
 * Button_Cancel_actionPerformed handler, passing each event through unchanged.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SignalInputFrame_Button_Cancel_actionAdapter implements ActionListener{
  SignalInputFrame adaptee;

  SignalInputFrame_Button_Cancel_actionAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Button_Cancel_actionPerformed(e);
  }
}
