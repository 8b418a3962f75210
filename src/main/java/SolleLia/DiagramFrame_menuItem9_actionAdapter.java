package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem9 selections to DiagramFrame.menuItem9_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem9_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem9_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem9_actionPerformed(e);
  }
}
