/*
 * Forwards each ActionEvent it receives to ZeroCon_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_ZeroCon_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_ZeroCon_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ZeroCon_actionPerformed(e);
  }
}
