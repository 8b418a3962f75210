package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem15 selections to DiagramFrame.menuItem15_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem15_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem15_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem15_actionPerformed(e);
  }
}
