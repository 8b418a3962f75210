/*
 * Forwards each ActionEvent it receives to menuItem1_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_menuItem1_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_menuItem1_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem1_actionPerformed(e);
  }
}
