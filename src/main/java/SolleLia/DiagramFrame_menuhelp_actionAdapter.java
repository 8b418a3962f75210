package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards menuhelp selections to DiagramFrame.menuhelp_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_menuhelp_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_menuhelp_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.menuhelp_actionPerformed(e);
  }
}
