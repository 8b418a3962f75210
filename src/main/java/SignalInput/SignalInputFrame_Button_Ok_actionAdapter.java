/*
 * Relays the Ok button's action events to the owning SignalInputFrame's Button_Ok_actionPerformed
 * handler, passing each event through unchanged.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SignalInputFrame_Button_Ok_actionAdapter implements ActionListener{
  SignalInputFrame adaptee;

  SignalInputFrame_Button_Ok_actionAdapter(SignalInputFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Button_Ok_actionPerformed(e);
  }
}
