/*
 * Forwards each action event, unchanged, to the Main instance given at construction by calling its
 * buttonG_actionPerformed method.
 */
package wiener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener-Klassen fuer die Knopfdruecke des Haupt-Applets
 */
class Main_buttonG_actionAdapter implements ActionListener {
  Main adaptee;
  Main_buttonG_actionAdapter(Main adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonG_actionPerformed(e);
  }
}
