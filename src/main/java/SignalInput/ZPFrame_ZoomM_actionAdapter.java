/*
 * Forwards each ActionEvent it receives to ZoomM_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_ZoomM_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_ZoomM_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ZoomM_actionPerformed(e);
  }
}
