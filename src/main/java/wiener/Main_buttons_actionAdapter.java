/*
 * Delivers each action event unchanged to the Main instance in adaptee through its
 * buttons_actionPerformed method.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttons_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttons_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttons_actionPerformed(e);
  }
}
