package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem2 selections to DiagramFrame.menuItem2_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem2_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem2_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem2_actionPerformed(e);
  }
}
