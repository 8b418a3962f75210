package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem19 selections to DiagramFrame.menuItem19_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem19_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem19_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem19_actionPerformed(e);
  }
}
