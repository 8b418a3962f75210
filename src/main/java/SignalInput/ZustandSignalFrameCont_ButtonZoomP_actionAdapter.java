/*
 * Forwards each ActionEvent to ButtonZoomP_actionPerformed on the given ZustandSignalFrameCont,
 * which registers it on its zoom y(+) button.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZustandSignalFrameCont_ButtonZoomP_actionAdapter implements ActionListener{
  ZustandSignalFrameCont adaptee;

  ZustandSignalFrameCont_ButtonZoomP_actionAdapter(ZustandSignalFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ButtonZoomP_actionPerformed(e);
  }
}
