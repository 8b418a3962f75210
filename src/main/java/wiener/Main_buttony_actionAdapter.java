/*
 * Passes each action event unchanged to buttony_actionPerformed of the Main instance held in
 * adaptee.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttony_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttony_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttony_actionPerformed(e);
  }
}
