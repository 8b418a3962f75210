/*
 * Forwards each ActionEvent it receives to PolReal_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_PolReal_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_PolReal_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.PolReal_actionPerformed(e);
  }
}
