/*
 * Forwards each ActionEvent it receives to ZeroReal_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_ZeroReal_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_ZeroReal_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ZeroReal_actionPerformed(e);
  }
}
