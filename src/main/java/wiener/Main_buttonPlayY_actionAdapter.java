/*
 * Passes each action event on to the Main instance kept in adaptee, invoking its
 * buttonPlayY_actionPerformed method.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonPlayY_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttonPlayY_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonPlayY_actionPerformed(e);
  }
}
