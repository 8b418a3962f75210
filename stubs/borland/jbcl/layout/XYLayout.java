// Stand-in for Borland JBCL's XYLayout, written from its callers in this tree:
// each child sits at insets.left+x, insets.top+y of its XYConstraints; a child added without
// constraints keeps the bounds it set itself. setWidth/setHeight fix the container's preferred size.
package borland.jbcl.layout;

import java.awt.*;
import java.util.Hashtable;

public class XYLayout implements LayoutManager2, java.io.Serializable {
  int width, height;
  Hashtable constraints = new Hashtable();

  public void setWidth(int width) { this.width = width; }
  public void setHeight(int height) { this.height = height; }

  public void addLayoutComponent(Component comp, Object constraint) {
    if (constraint instanceof XYConstraints) constraints.put(comp, constraint);
  }
  public void addLayoutComponent(String name, Component comp) {}
  public void removeLayoutComponent(Component comp) { constraints.remove(comp); }

  Rectangle place(Component comp, Insets in) {
    XYConstraints c = (XYConstraints) constraints.get(comp);
    if (c == null) return comp.getBounds();
    Dimension d = (c.width < 0 || c.height < 0) ? comp.getPreferredSize() : null;
    return new Rectangle(in.left + c.x, in.top + c.y, c.width < 0 ? d.width : c.width, c.height < 0 ? d.height : c.height);
  }

  public Dimension preferredLayoutSize(Container parent) {
    Insets in = parent.getInsets();
    int w = 0, h = 0;
    Component[] children = parent.getComponents();
    for (int i = 0; i < children.length; i++) {
      Rectangle r = place(children[i], in);
      w = Math.max(w, r.x + r.width);
      h = Math.max(h, r.y + r.height);
    }
    return new Dimension(width > 0 ? width : w + in.right, height > 0 ? height : h + in.bottom);
  }
  public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }
  public Dimension maximumLayoutSize(Container parent) { return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); }
  public float getLayoutAlignmentX(Container parent) { return 0.5f; }
  public float getLayoutAlignmentY(Container parent) { return 0.5f; }
  public void invalidateLayout(Container parent) {}

  public void layoutContainer(Container parent) {
    Insets in = parent.getInsets();
    Component[] children = parent.getComponents();
    for (int i = 0; i < children.length; i++)
      if (constraints.containsKey(children[i])) children[i].setBounds(place(children[i], in));
  }
}
