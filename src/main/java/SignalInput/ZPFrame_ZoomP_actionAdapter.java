/*
 * Forwards each ActionEvent it receives to ZoomP_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_ZoomP_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_ZoomP_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ZoomP_actionPerformed(e);
  }
}
