/*
 * Delegates each action event to SignalChange_actionPerformed on the DiagramFrameCont passed in,
 * holding no state besides that reference.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramFrameCont_SignalChange_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_SignalChange_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.SignalChange_actionPerformed(e);
  }
}
