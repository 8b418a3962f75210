/*
 * Forwards each action event straight to buttonn_actionPerformed on the Main instance given to the
 * constructor.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonn_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttonn_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonn_actionPerformed(e);
  }
}
