// Stand-in for Borland JBCL's ShapeControl, written from its callers in this tree: a lightweight
// shape in the foreground colour; type 5 a filled circle, 6 a horizontal line, 7 a vertical line,
// any other a rectangle outline.
package borland.jbcl.control;

import java.awt.*;

public class ShapeControl extends Component {
  int type;

  public void setType(int type) {
    this.type = type;
    repaint();
  }

  public void paint(Graphics g) {
    Dimension d = getSize();
    g.setColor(getForeground());
    if (type == 5) g.fillOval(0, 0, d.width - 1, d.height - 1);
    else if (type == 6) g.drawLine(0, d.height / 2, d.width - 1, d.height / 2);
    else if (type == 7) g.drawLine(d.width / 2, 0, d.width / 2, d.height - 1);
    else g.drawRect(0, 0, d.width - 1, d.height - 1);
  }
}
