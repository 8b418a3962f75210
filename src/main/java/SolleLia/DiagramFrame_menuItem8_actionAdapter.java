package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem8 selections to DiagramFrame.menuItem8_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem8_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem8_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem8_actionPerformed(e);
  }
}
