// Stand-in for Borland JBCL's ChoiceControl, written from its callers in this tree: a
// java.awt.Choice whose setItems replaces all items (keeping the String objects) and selects the first.
package borland.jbcl.control;

public class ChoiceControl extends java.awt.Choice {
  public void setItems(String[] items) {
    removeAll();
    for (int i = 0; i < items.length; i++) add(items[i]);
  }
}
