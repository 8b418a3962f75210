package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem1 selections to DiagramFrame.menuItem1_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem1_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem1_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem1_actionPerformed(e);
  }
}
