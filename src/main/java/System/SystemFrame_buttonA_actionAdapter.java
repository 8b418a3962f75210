package System;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonA clicks to SystemFrame.buttonA_actionPerformed; adaptee must be non-null.
 */
class SystemFrame_buttonA_actionAdapter implements ActionListener {
  SystemFrame adaptee;

  SystemFrame_buttonA_actionAdapter(SystemFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonA_actionPerformed(e);
  }
}
