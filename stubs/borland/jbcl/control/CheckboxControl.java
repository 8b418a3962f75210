// Stand-in for Borland JBCL's CheckboxControl, written from its callers in this tree: a
// java.awt.Checkbox with isChecked/setChecked (setChecked fires nothing).
package borland.jbcl.control;

public class CheckboxControl extends java.awt.Checkbox {
  public boolean isChecked() { return getState(); }
  public void setChecked(boolean checked) { setState(checked); }
}
