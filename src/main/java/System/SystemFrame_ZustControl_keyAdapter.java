package System;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key typing in a ZustControl field to SystemFrame.ZustControl_keyTyped; other key events are ignored.
 */
class SystemFrame_ZustControl_keyAdapter extends KeyAdapter {
  SystemFrame adaptee;

  SystemFrame_ZustControl_keyAdapter(SystemFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void keyTyped(KeyEvent e) {
    adaptee.ZustControl_keyTyped(e);
  }
}
