/*
 * Forwards each action event to the Main instance in adaptee by calling
 * buttonPlayS_actionPerformed; it holds nothing else.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonPlayS_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttonPlayS_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonPlayS_actionPerformed(e);
  }
}
