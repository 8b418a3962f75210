package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem18 selections to DiagramFrame.menuItem18_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem18_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem18_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem18_actionPerformed(e);
  }
}
