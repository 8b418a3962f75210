package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem7 selections to DiagramFrame.menuItem7_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem7_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem7_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem7_actionPerformed(e);
  }
}
