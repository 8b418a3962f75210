// Stand-in for Borland JBCL's DataColumn, written from its callers in this tree: the storage of one
// column, whose null bits live in the data set's NullState.
package borland.jbcl.dataset;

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
  }

  void setNull(int row, int type) {
    hasNulls = true;
  }
}
