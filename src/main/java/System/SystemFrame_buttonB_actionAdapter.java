package System;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonB clicks to SystemFrame.buttonB_actionPerformed; adaptee must be non-null.
 */
class SystemFrame_buttonB_actionAdapter implements ActionListener {
  SystemFrame adaptee;

  SystemFrame_buttonB_actionAdapter(SystemFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonB_actionPerformed(e);
  }
}
