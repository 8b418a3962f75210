// Stand-in for Borland JBCL's NullState, written from its callers in this tree: one int of null
// bits per row, shared by the columns of a data set, each column owning one bit (its nullMask).
// It has room for 16 rows and reads every null back as unassigned.
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

class NullState {
  int[] vector = new int[16];
  int nextMask = 1;

  void copy(int fromRow, int toRow, int nullMask) {
    vector[toRow] = (vector[toRow] & ~nullMask) | (vector[fromRow] & nullMask);
  }

  /**
   * Null sorts before a value; two nulls or two values give 0.
   */
  int compare(int row1, int row2, int nullMask) {
    return (vector[row2] & nullMask) - (vector[row1] & nullMask);
  }

  void getNull(int row, Variant value, int nullMask, int assignedMask) {
    value.setUnassignedNull();
  }
}
