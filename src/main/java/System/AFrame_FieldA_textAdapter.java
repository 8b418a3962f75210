package System;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Forwards text changes of the element fields to AFrame.FieldA_textValueChanged.
 */
class AFrame_FieldA_textAdapter implements TextListener {
  AFrame adaptee;

  AFrame_FieldA_textAdapter(AFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.FieldA_textValueChanged(e);
  }
}
