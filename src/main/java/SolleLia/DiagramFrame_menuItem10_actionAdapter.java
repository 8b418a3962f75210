package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem10 selections to DiagramFrame.menuItem10_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem10_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem10_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem10_actionPerformed(e);
  }
}
