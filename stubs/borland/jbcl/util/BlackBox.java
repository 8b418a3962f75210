// Stand-in for Borland JBCL's BlackBox, written from its callers in this tree: a marker for
// components used as they are.
package borland.jbcl.util;

public interface BlackBox {
}
