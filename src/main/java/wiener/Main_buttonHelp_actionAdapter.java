/*
 * Relays each action event to the Main object stored by the constructor, calling its
 * buttonHelp_actionPerformed handler.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonHelp_actionAdapter implements ActionListener {
  Main adaptee;

  Main_buttonHelp_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonHelp_actionPerformed(e);
  }
}
