/*
 * Menu action listener that calls menuItem10_actionPerformed on the stored DiagramFrameCont for
 * each event, passing the event through as is.
 */
package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramFrameCont_menuItem10_actionAdapter implements ActionListener {
  DiagramFrameCont adaptee;

  DiagramFrameCont_menuItem10_actionAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem10_actionPerformed(e);
  }
}
