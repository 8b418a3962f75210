package System;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonB clicks to SystemFrameCont.buttonB_actionPerformed; adaptee must be non-null.
 */
class SystemFrameCont_buttonB_actionAdapter implements ActionListener {
  SystemFrameCont adaptee;

  SystemFrameCont_buttonB_actionAdapter(SystemFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonB_actionPerformed(e);
  }
}
