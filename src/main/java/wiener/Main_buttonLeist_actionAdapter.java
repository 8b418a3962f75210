/*
 * Hands each incoming action event unchanged to buttonLeist_actionPerformed on the Main instance
 * supplied to the constructor.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonLeist_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttonLeist_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonLeist_actionPerformed(e);
  }
}
