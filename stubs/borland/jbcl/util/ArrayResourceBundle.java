// Stand-in for Borland JBCL's ArrayResourceBundle, written from its callers in this tree: a
// ResourceBundle whose entries are looked up by position in getContents(); it has no string keys.
package borland.jbcl.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

public abstract class ArrayResourceBundle extends ResourceBundle {
  protected abstract Object[] getContents();

  public Object getObject(int id) {
    return getContents()[id];
  }

  protected Object handleGetObject(String key) {
    return null;
  }

  public Enumeration<String> getKeys() {
    return Collections.emptyEnumeration();
  }
}
