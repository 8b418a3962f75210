/*
 * A label that shows its text in bold italic 14-point SansSerif.
 */
package welrorel;

import java.awt.Font;
import java.awt.Label;

public class ItalicLabel extends Label {
  
  String label;
  Font f = new Font ("SansSerif", Font.BOLD | Font.ITALIC, 14);
  
  public ItalicLabel (String s) {
    super (s);
    setFont(f);
  }
}
