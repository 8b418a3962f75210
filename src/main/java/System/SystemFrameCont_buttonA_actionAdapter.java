package System;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonA clicks to SystemFrameCont.buttonA_actionPerformed; adaptee must be non-null.
 */
class SystemFrameCont_buttonA_actionAdapter implements ActionListener {
  SystemFrameCont adaptee;

  SystemFrameCont_buttonA_actionAdapter(SystemFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonA_actionPerformed(e);
  }
}
