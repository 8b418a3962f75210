/*
 * Forwards each ActionEvent it receives to Zoom_actionPerformed on the ZPFrame passed to its
 * constructor.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZPFrame_Zoom_actionAdapter implements ActionListener{
  ZPFrame adaptee;

  ZPFrame_Zoom_actionAdapter(ZPFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Zoom_actionPerformed(e);
  }
}
