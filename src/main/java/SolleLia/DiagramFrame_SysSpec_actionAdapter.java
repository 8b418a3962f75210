package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards SysSpec button actions to DiagramFrame.SysSpec_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_SysSpec_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_SysSpec_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.SysSpec_actionPerformed(e);
  }
}
