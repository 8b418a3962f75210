package SolleLia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards ZPButton actions to DiagramFrame.ZPButton_actionPerformed; adaptee must be
 * non-null.
 */
class DiagramFrame_ZPButton_actionAdapter implements ActionListener {
  DiagramFrame adaptee;

  DiagramFrame_ZPButton_actionAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ZPButton_actionPerformed(e);
  }
}
