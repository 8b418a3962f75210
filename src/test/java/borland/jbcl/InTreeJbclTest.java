package borland.jbcl;

import static org.junit.Assert.*;

import borland.jbcl.model.ShortFormatter;
import borland.jbcl.util.InvalidFormatException;
import borland.jbcl.util.Variant;
import borland.jbcl.view.TextItemPainter;
import org.junit.Test;

public class InTreeJbclTest {

  /** An alignment with vertical bits 64 is refused, and the painter keeps taking valid ones. */
  @Test
  public void textPainterChecksTheNewAlignment() {
    TextItemPainter painter = new TextItemPainter();
    try {
      painter.setAlignment(65);
      fail("alignment 65 accepted");
    }
    catch (IllegalArgumentException e) {
    }
    painter.setAlignment(35);
    assertEquals(35, painter.getAlignment());
  }

  /** Non-numeric text, and a number no short holds, in a short field are the declared InvalidFormatException. */
  @Test
  public void shortFormatterRejectsWhatIsNoShort() throws Exception {
    for (String text : new String[] {"12a", "40000"})
      try {
        new ShortFormatter(2).parse(text, new Variant());
        fail(text + " accepted");
      }
      catch (InvalidFormatException e) {
      }
  }
}
