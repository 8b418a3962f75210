// Stand-in for Borland JBCL's ItemEditMaskRegion, written from its callers in this tree: one region
// of an edit mask, holding its mask, whether it may be left blank, and how many characters it takes.
package borland.jbcl.model;

abstract class ItemEditMaskRegion {
  ItemEditMaskStr mask;
  boolean optional;
  int capacity;

  ItemEditMaskRegion(ItemEditMaskStr mask, boolean optional) {
    this.mask = mask;
    this.optional = optional;
  }
}
