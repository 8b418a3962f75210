// Stand-in for Borland JBCL's data set string table, written from its callers in this tree: the
// texts are not in the tree, so entry n, for each of Res's ids 0 to 174, reads as its number.
package borland.jbcl.dataset;

import borland.jbcl.util.ArrayResourceBundle;

public class ResTable extends ArrayResourceBundle {
  static String resourceName = "borland.jbcl.dataset.ResTable";

  protected Object[] getContents() {
    String[] texts = new String[175];
    for (int i = 0; i < texts.length; i++)
      texts[i] = String.valueOf(i);
    return texts;
  }
}
