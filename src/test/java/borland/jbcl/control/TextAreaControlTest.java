package borland.jbcl.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

public class TextAreaControlTest {

  // As ZPFrame lists poles: read-only, cleared with replaceRange, filled with append, one line
  // marked with select and found again by getSelectionStart.
  @Test
  public void showsEditsAndReturnsTextAsATextArea() {
    Frame frame = new Frame();
    TextAreaControl textArea = new TextAreaControl();
    textArea.setEditable(false);
    frame.add(textArea);
    frame.setSize(200, 150);
    frame.setVisible(true);
    try {
      textArea.append("old\n");
      textArea.replaceRange("", 0, textArea.getText().length());
      textArea.append("(1) 0.5\n");
      textArea.append("(2) -0.5\n");
      textArea.select(8, 17);
      assertTrue(textArea.isShowing());
      assertEquals("(1) 0.5\n(2) -0.5\n", textArea.getText());
      assertEquals(8, textArea.getSelectionStart());
      assertEquals("(2) -0.5\n", textArea.getSelectedText());
    }
    finally {
      frame.dispose();
    }
  }
}
