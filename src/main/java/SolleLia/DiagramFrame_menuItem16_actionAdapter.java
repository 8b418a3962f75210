package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem16 selections to DiagramFrame.menuItem16_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem16_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem16_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem16_actionPerformed(e);
  }
}
