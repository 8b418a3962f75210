/*
 * Forwards clicks on the end button to Main.buttonEnd_actionPerformed, which hides the frame and
 * its child windows.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Main_buttonEnd_actionAdapter implements java.awt.event.ActionListener {
  Main adaptee;

  Main_buttonEnd_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonEnd_actionPerformed(e);
  }
}
