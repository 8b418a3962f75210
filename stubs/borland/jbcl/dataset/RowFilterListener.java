// Stand-in for Borland JBCL's RowFilterListener, written from its callers in this tree: only the
// type an index is kept for.
package borland.jbcl.dataset;

public interface RowFilterListener extends java.util.EventListener {
}
