package Renranex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards SignalChange actions to MainFrame.SignalChange_actionPerformed; adaptee must be non-null.
 */
class MainFrame_SignalChange_actionAdapter implements ActionListener {
  MainFrame adaptee;

  MainFrame_SignalChange_actionAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.SignalChange_actionPerformed(e);
  }
}
