package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem13 selections to DiagramFrame.menuItem13_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem13_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem13_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem13_actionPerformed(e);
  }
}
