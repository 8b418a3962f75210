/*
 * Relays each action event to buttonx_actionPerformed on the Main instance that the constructor
 * stores in adaptee.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonx_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttonx_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonx_actionPerformed(e);
  }
}
