// Stand-in for Borland JBCL's TextWrapper, written from its callers in this tree: keeps the text
// and its font and lays it out on one line, whatever the alignment and width (no job paints
// wrapped text).
package borland.jbcl.view;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

class TextWrapper {
  private Font font;
  private String text;

  TextWrapper(Font font, String text, int alignment, int width) {
    this.font = font;
    this.text = text;
  }

  Dimension getSize(Graphics g) {
    FontMetrics fm = g.getFontMetrics(font);
    return new Dimension(fm.stringWidth(text), fm.getHeight());
  }

  void paint(Graphics g, int x, int y, int width, int height) {
    g.setFont(font);
    g.drawString(text, x, y + g.getFontMetrics(font).getAscent());
  }
}
