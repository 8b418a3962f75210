package System;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Forwards text changes of the element fields to BFrame.FieldB_textValueChanged.
 */
class BFrame_FieldB_textAdapter implements TextListener {
  BFrame adaptee;

  BFrame_FieldB_textAdapter(BFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.FieldB_textValueChanged(e);
  }
}
