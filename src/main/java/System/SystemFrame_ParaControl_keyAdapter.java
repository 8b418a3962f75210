package System;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key typing in a ParaControl field to SystemFrame.ParaControl_keyTyped; other key events are ignored.
 */
class SystemFrame_ParaControl_keyAdapter extends KeyAdapter {
  SystemFrame adaptee;

  SystemFrame_ParaControl_keyAdapter(SystemFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void keyTyped(KeyEvent e) {
    adaptee.ParaControl_keyTyped(e);
  }
}
