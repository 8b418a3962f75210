package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem14 selections to DiagramFrame.menuItem14_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem14_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem14_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem14_actionPerformed(e);
  }
}
