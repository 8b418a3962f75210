// Stand-in for Borland JBCL's GroupBox, written from its callers in this tree: a lightweight
// container (XYLayout by default) whose paint draws an etched frame with its label, through the
// Graphics it is given only, and leaves the background alone.
package borland.jbcl.control;

import borland.jbcl.layout.XYLayout;
import java.awt.*;

public class GroupBox extends Container {
  String label;

  public GroupBox() {
    setLayout(new XYLayout());
  }

  public void setLabel(String label) {
    this.label = label;
    repaint();
  }

  public Insets getInsets() {
    int h = getFont() == null ? 12 : getFontMetrics(getFont()).getHeight();
    return new Insets(h, 6, 6, 6);
  }

  public void paint(Graphics g) {
    Dimension d = getSize();
    FontMetrics fm = g.getFontMetrics();
    int top = fm.getAscent() / 2;
    g.setColor(Color.gray);
    g.drawRect(0, top, d.width - 2, d.height - top - 2);
    g.setColor(Color.white);
    g.drawRect(1, top + 1, d.width - 2, d.height - top - 2);
    if (label != null && label.length() > 0) {
      g.setColor(getBackground() == null ? SystemColor.control : getBackground());
      g.fillRect(6, 0, fm.stringWidth(label) + 6, fm.getHeight());
      g.setColor(getForeground());
      g.drawString(label, 9, fm.getAscent());
    }
    super.paint(g);
  }
}
