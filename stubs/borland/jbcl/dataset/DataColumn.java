// Stand-in for Borland JBCL's DataColumn, written from its callers in this tree: the storage of one
// column, whose null bits live in the data set's NullState.
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;

abstract class DataColumn {
  /**
   * Stored in place of a null value, so a null is found by reference.
   */
  static final BigDecimal nullBigDecimal = new BigDecimal(0);
  static final InputStream NULL_STREAM = new ByteArrayInputStream(new byte[0]);

  NullState nullState;
  boolean hasNulls;
  int nullMask;
  int assignedMask;
  int vectorLength;
  int comp;

  DataColumn(NullState nullState) {
    this.nullState = nullState;
    nullMask = nullState.nextMask;
    nullState.nextMask <<= 1;
  }

  abstract void copy(int fromRow, int toRow);

  abstract int compare(int row1, int row2);

  abstract void getVariant(int row, Variant value);

  abstract void setVariant(int row, Variant value);

  /**
   * Marks the row null; the null's type is not kept.
   */
  void setNull(int row, int type) {
    hasNulls = true;
    nullState.vector[row] |= nullMask;
  }
}
