/*
 * Relays every action event unchanged to buttonZoom_actionPerformed of the DiagramFrameCont it was
 * constructed with, doing nothing else itself.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramFrameCont_buttonZoom_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_buttonZoom_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonZoom_actionPerformed(e);
  }
}
