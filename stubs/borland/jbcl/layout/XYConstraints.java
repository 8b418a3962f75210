// Stand-in for Borland JBCL's XYConstraints, written from its callers in this tree:
// the place and size of a child in an XYLayout (-1 for a size means the child's preferred size).
package borland.jbcl.layout;

public class XYConstraints implements java.io.Serializable {
  public int x, y, width, height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
