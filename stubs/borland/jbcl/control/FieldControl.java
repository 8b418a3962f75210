// Stand-in for Borland JBCL's FieldControl, written from its callers in this tree: a text field.
package borland.jbcl.control;

public class FieldControl extends java.awt.TextField {
  public void setEditInPlace(boolean editInPlace) {}
}
