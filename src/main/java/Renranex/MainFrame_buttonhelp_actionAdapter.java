/*
 * Forwards every action event to buttonhelp_actionPerformed on the stored MainFrame, keeping no
 * state besides that frame reference.
 */
package Renranex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_buttonhelp_actionAdapter implements ActionListener{
  MainFrame adaptee;

  MainFrame_buttonhelp_actionAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonhelp_actionPerformed(e);
  }
}
