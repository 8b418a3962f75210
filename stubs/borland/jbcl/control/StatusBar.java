// Stand-in for Borland JBCL's StatusBar, written from its callers in this tree: a one-line
// message bar, a LabelControl with a sunken border.
package borland.jbcl.control;

import java.awt.*;

public class StatusBar extends LabelControl {
  public void paint(Graphics g) {
    super.paint(g);
    Dimension d = getSize();
    g.setColor(Color.gray);
    g.drawLine(0, 0, d.width - 1, 0);
    g.drawLine(0, 0, 0, d.height - 1);
    g.setColor(Color.white);
    g.drawLine(d.width - 1, 0, d.width - 1, d.height - 1);
    g.drawLine(0, d.height - 1, d.width - 1, d.height - 1);
  }
}
