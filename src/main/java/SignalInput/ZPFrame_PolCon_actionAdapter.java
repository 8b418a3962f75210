/*
 * Forwards each ActionEvent it receives to PolCon_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_PolCon_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_PolCon_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.PolCon_actionPerformed(e);
  }
}
