package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem12 selections to DiagramFrame.menuItem12_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem12_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem12_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem12_actionPerformed(e);
  }
}
