/*
 * Relays every action event unchanged to buttonStart_actionPerformed of the DiagramFrameCont it
 * was constructed with, doing nothing else itself.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramFrameCont_buttonStart_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_buttonStart_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonStart_actionPerformed(e);
  }
}
