package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem17 selections to DiagramFrame.menuItem17_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem17_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem17_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem17_actionPerformed(e);
  }
}
