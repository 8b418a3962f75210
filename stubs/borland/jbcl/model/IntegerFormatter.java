// Stand-in for Borland JBCL's IntegerFormatter, written from its callers in this tree: keeps the
// Variant type that ShortFormatter parses into.
package borland.jbcl.model;

public class IntegerFormatter {
  protected int type;

  public IntegerFormatter(int type) {
    this.type = type;
  }
}
