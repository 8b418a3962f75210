package System;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonD clicks to SystemFrame.buttonD_actionPerformed; adaptee must be non-null.
 */
class SystemFrame_buttonD_actionAdapter implements ActionListener {
  SystemFrame adaptee;

  SystemFrame_buttonD_actionAdapter(SystemFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonD_actionPerformed(e);
  }
}
