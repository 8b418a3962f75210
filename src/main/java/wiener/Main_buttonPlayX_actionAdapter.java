/*
 * Relays every action event, unchanged, to buttonPlayX_actionPerformed of the Main instance passed
 * in at construction.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonPlayX_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttonPlayX_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonPlayX_actionPerformed(e);
  }
}
