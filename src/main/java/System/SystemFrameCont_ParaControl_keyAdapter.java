package System;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key typing in a ParaControl field to SystemFrameCont.ParaControl_keyTyped; other key events are ignored.
 */
class SystemFrameCont_ParaControl_keyAdapter extends KeyAdapter {
  SystemFrameCont adaptee;

  SystemFrameCont_ParaControl_keyAdapter(SystemFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void keyTyped(KeyEvent e) {
    adaptee.ParaControl_keyTyped(e);
  }
}
