package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuItem11 selections to DiagramFrame.menuItem11_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuItem11_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuItem11_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuItem11_actionPerformed(e);
  }
}
