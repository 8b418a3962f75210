/*
 * Forwards each ActionEvent to ButtonClose_actionPerformed on the given ZustandSignalFrameCont;
 * that frame registers it on its close button, which hides it.
 */
package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZustandSignalFrameCont_ButtonClose_actionAdapter implements ActionListener{
  ZustandSignalFrameCont adaptee;

  ZustandSignalFrameCont_ButtonClose_actionAdapter(ZustandSignalFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ButtonClose_actionPerformed(e);
  }
}
