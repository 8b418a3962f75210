// Stand-in for Borland JBCL's BevelPanel, written from its callers in this tree: a lightweight
// container (XYLayout by default) with a raised bevelled border.
package borland.jbcl.control;

import borland.jbcl.layout.XYLayout;
import java.awt.*;

public class BevelPanel extends Container {
  public BevelPanel() {
    setLayout(new XYLayout());
  }

  public Insets getInsets() { return new Insets(2, 2, 2, 2); }

  public void paint(Graphics g) {
    Dimension d = getSize();
    if (isBackgroundSet()) {
      g.setColor(getBackground());
      g.fillRect(0, 0, d.width, d.height);
    }
    g.setColor(Color.white);
    g.drawLine(0, 0, d.width - 1, 0);
    g.drawLine(0, 0, 0, d.height - 1);
    g.setColor(Color.gray);
    g.drawLine(d.width - 1, 0, d.width - 1, d.height - 1);
    g.drawLine(0, d.height - 1, d.width - 1, d.height - 1);
    super.paint(g);
  }
}
