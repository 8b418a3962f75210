/*
 * Reacts only to mouseReleased and forwards it to scrollbar1_mouseReleased. Other mouse events
 * fall to MouseAdapter's empty defaults.
 */
package Renranex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainFrame_scrollbar1_mouseAdapter extends MouseAdapter {
  MainFrame adaptee;

  MainFrame_scrollbar1_mouseAdapter(MainFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.scrollbar1_mouseReleased(e);
  }
}
