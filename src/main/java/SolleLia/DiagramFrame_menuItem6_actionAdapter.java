package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem6 selections to DiagramFrame.menuItem6_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem6_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem6_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem6_actionPerformed(e);
  }
}
