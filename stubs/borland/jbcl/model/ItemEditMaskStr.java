// Stand-in for Borland JBCL's ItemEditMaskStr, written from its callers in this tree: only the
// type an edit mask region belongs to.
package borland.jbcl.model;

class ItemEditMaskStr {
}
