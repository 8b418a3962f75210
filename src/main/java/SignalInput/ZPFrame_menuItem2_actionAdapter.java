/*
 * Forwards each ActionEvent it receives to menuItem2_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_menuItem2_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_menuItem2_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem2_actionPerformed(e);
  }
}
