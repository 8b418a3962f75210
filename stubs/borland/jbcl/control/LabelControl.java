// Stand-in for Borland JBCL's LabelControl, written from its callers in this tree: a lightweight
// one-line label, alignment as java.awt.Label (0 left, 1 centre, 2 right), as wide as its text, so
// that it covers no field laid out just after it; its background is filled only where one was set.
package borland.jbcl.control;

import java.awt.*;

public class LabelControl extends Component {
  String text = "";
  int alignment;

  public void setText(String text) {
    this.text = text;
    repaint();
  }
  public String getText() { return text; }

  public void setAlignment(int alignment) {
    this.alignment = alignment;
    repaint();
  }

  public Dimension getPreferredSize() {
    FontMetrics fm = getFontMetrics(getFont() != null ? getFont() : new Font("Dialog", Font.PLAIN, 12));
    return new Dimension(fm.stringWidth(text), fm.getHeight() + 2);
  }

  public void paint(Graphics g) {
    Dimension d = getSize();
    if (isBackgroundSet()) {
      g.setColor(getBackground());
      g.fillRect(0, 0, d.width, d.height);
    }
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    int x = alignment == Label.CENTER ? (d.width - fm.stringWidth(text)) / 2
          : alignment == Label.RIGHT ? d.width - fm.stringWidth(text) - 2 : 0;
    g.setColor(isEnabled() ? getForeground() : Color.gray);
    g.drawString(text, x, (d.height + fm.getAscent() - fm.getDescent()) / 2);
  }
}
