// Stand-in for Borland JBCL's ReadRow, written from its callers in this tree: only the type of the
// row an aggregation reads.
package borland.jbcl.dataset;

public abstract class ReadRow {
}
