package System;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Forwards text changes of a ParaControl field to SystemFrame.ParaControl_textValueChanged; adaptee must be non-null.
 */
class SystemFrame_ParaControl_textAdapter implements TextListener {
  SystemFrame adaptee;

  SystemFrame_ParaControl_textAdapter(SystemFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.ParaControl_textValueChanged(e);
  }
}
