package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem4 selections to DiagramFrame.menuItem4_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem4_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem4_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem4_actionPerformed(e);
  }
}
