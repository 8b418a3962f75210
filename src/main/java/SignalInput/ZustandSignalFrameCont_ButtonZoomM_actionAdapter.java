/*
 * Forwards each ActionEvent to ButtonZoomM_actionPerformed on the given ZustandSignalFrameCont,
 * which registers it on its zoom y(-) button.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZustandSignalFrameCont_ButtonZoomM_actionAdapter implements ActionListener{
  ZustandSignalFrameCont adaptee;

  ZustandSignalFrameCont_ButtonZoomM_actionAdapter(ZustandSignalFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ButtonZoomM_actionPerformed(e);
  }
}
