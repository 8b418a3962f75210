/*
 * Forwards each ActionEvent it receives to PolDel_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_PolDel_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_PolDel_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.PolDel_actionPerformed(e);
  }
}
