package System;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonC clicks to SystemFrame.buttonC_actionPerformed; adaptee must be non-null.
 */
class SystemFrame_buttonC_actionAdapter implements ActionListener {
  SystemFrame adaptee;

  SystemFrame_buttonC_actionAdapter(SystemFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonC_actionPerformed(e);
  }
}
