package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem5 selections to DiagramFrame.menuItem5_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem5_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem5_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem5_actionPerformed(e);
  }
}
