/*
 * Passes every action event straight to buttonH_actionPerformed on the Main instance held in
 * adaptee.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonH_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttonH_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonH_actionPerformed(e);
  }
}
