/*
 * Menu action listener that calls menuItem12_actionPerformed on the stored DiagramFrameCont for
 * each event, passing the event through as is.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramFrameCont_menuItem12_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuItem12_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem12_actionPerformed(e);
  }
}
