/*
 * Forwards each ActionEvent it receives to UpDateButton_actionPerformed on the ZPFrame given to
 * its constructor, adding no logic.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_UpDateButton_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_UpDateButton_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.UpDateButton_actionPerformed(e);
  }
}
