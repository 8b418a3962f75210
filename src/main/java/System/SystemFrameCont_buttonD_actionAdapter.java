package System;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonD clicks to SystemFrameCont.buttonD_actionPerformed; adaptee must be non-null.
 */
class SystemFrameCont_buttonD_actionAdapter implements ActionListener {
  SystemFrameCont adaptee;

  SystemFrameCont_buttonD_actionAdapter(SystemFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonD_actionPerformed(e);
  }
}
