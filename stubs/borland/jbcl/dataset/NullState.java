// Stand-in for Borland JBCL's NullState, written from its callers in this tree: the null bits of
// the rows, as a plain state; the data-set engine that would use them is not run by any applet.
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

class NullState {
  int[] vector = new int[16];

  void copy(int fromRow, int toRow, int nullMask) {
  }

  int compare(int row1, int row2, int nullMask) {
    return 0;
  }

  void getNull(int row, Variant value, int nullMask, int assignedMask) {
    value.setUnassignedNull();
  }
}
