package System;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Forwards text changes of a ZustControl field to SystemFrame.ZustControl_textValueChanged; adaptee must be non-null.
 */
class SystemFrame_ZustControl_textAdapter implements TextListener {
  SystemFrame adaptee;

  SystemFrame_ZustControl_textAdapter(SystemFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.ZustControl_textValueChanged(e);
  }
}
