package System;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Forwards text changes of a ParaControl field to SystemFrameCont.ParaControl_textValueChanged; adaptee must be non-null.
 */
class SystemFrameCont_ParaControl_textAdapter implements TextListener {
  SystemFrameCont adaptee;

  SystemFrameCont_ParaControl_textAdapter(SystemFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.ParaControl_textValueChanged(e);
  }
}
