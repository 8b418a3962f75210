/*
 * Passes each action event it receives to FrameFourier.buttonControl1_actionPerformed, which opens
 * the help page; FrameFourier registers it on its help button.
 */
package Vellavik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameFourier_buttonControl1_actionAdapter implements ActionListener{
  FrameFourier adaptee;

  FrameFourier_buttonControl1_actionAdapter(FrameFourier adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.buttonControl1_actionPerformed(e);
  }
}
