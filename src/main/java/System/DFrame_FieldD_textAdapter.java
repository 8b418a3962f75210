package System;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Forwards text changes of the element fields to DFrame.FieldD_textValueChanged.
 */
class DFrame_FieldD_textAdapter implements TextListener {
  DFrame adaptee;

  DFrame_FieldD_textAdapter(DFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.FieldD_textValueChanged(e);
  }
}
