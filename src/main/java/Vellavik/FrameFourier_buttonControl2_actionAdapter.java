/*
 * Passes each action event it receives to FrameFourier.buttonControl2_actionPerformed, which hides
 * the window and stops polling; FrameFourier registers it on its end button.
 */
package Vellavik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameFourier_buttonControl2_actionAdapter implements ActionListener{
  FrameFourier adaptee;

  FrameFourier_buttonControl2_actionAdapter(FrameFourier adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.buttonControl2_actionPerformed(e);
  }
}
