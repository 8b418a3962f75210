// Stand-in for Borland JBCL's ColumnVariant, written from its callers in this tree: a Variant that
// knows the column it came from.
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

public class ColumnVariant extends Variant {
  private Column column;

  public Column getColumn() {
    return column;
  }
}
