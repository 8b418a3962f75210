/*
 * Forwards clicks on the calculate button to Main.buttonControl1_actionPerformed, which always
 * reruns the Wiener filter.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonControl1_actionAdapter implements java.awt.event.ActionListener {
  Main adaptee;

  Main_buttonControl1_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonControl1_actionPerformed(e);
  }
}
