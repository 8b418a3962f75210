/*
 * Forwards each ActionEvent it receives to menuItem4_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_menuItem4_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_menuItem4_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem4_actionPerformed(e);
  }
}
