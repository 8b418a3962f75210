package System;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards buttonC clicks to SystemFrameCont.buttonC_actionPerformed; adaptee must be non-null.
 */
class SystemFrameCont_buttonC_actionAdapter implements ActionListener {
  SystemFrameCont adaptee;

  SystemFrameCont_buttonC_actionAdapter(SystemFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonC_actionPerformed(e);
  }
}
