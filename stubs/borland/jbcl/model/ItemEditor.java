// Stand-in for Borland JBCL's ItemEditor, written from its callers in this tree: only the type, as
// nothing here calls an editor through it.
package borland.jbcl.model;

public interface ItemEditor {
}
