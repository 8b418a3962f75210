// Stand-in for Borland JBCL's TextWrapper, written from its callers in this tree (the in-tree text
// painters, which no applet paints through): it paints nothing.
package borland.jbcl.view;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

class TextWrapper {
  TextWrapper(Font font, String text, int alignment, int width) {
  }

  Dimension getSize(Graphics g) {
    return new Dimension();
  }

  void paint(Graphics g, int x, int y, int width, int height) {
  }
}
