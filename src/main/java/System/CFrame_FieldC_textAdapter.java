package System;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Forwards text changes of the element fields to CFrame.FieldC_textValueChanged.
 */
class CFrame_FieldC_textAdapter implements TextListener {
  CFrame adaptee;

  CFrame_FieldC_textAdapter(CFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.FieldC_textValueChanged(e);
  }
}
