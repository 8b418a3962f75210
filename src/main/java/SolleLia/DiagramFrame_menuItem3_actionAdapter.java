package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem3 selections to DiagramFrame.menuItem3_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem3_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem3_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem3_actionPerformed(e);
  }
}
