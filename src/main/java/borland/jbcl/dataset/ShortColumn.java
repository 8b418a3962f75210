/*
 * Stores one short per row in a growable array, with null tracking delegated to a shared NullState
 * selected by nullMask. Rows are read and written through Variant, compared for sorting, copied
 * between slots, and the array is resized by grow; per-row null bits are consulted only when
 * hasNulls is set.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

/**
 * Represents a column of short (Int16) values.
 */
class ShortColumn extends DataColumn {

  /** The short vector for this column. */
  short[] vector;

  public ShortColumn(NullState nullState) {
    super(nullState);
    vector = new short[16];
    vectorLength = vector.length;
  }

  final void copy(int fromRow, int toRow) {
    vector[toRow] = vector[fromRow];
    if (hasNulls)
      nullState.copy(fromRow, toRow, nullMask);
  }

  protected final void grow(int newLen) {
    short[] temp = new short[newLen];
    System.arraycopy(vector, 0, temp, 0, vectorLength);
    vector = temp;
    vectorLength = vector.length;
  }

  final int compare(int row1, int row2) {
    if (hasNulls)
      if ((comp = nullState.compare(row1, row2, nullMask)) != 0) {
        return comp;
      }
    // Subtracting as ints cannot overflow: the extremes give -32768 - 32767 = -65535, so the sign
    // alone orders the rows.
    return (int) vector[row1] - (int) vector[row2];
  }

  final int compareIgnoreCase(int row1, int row2) {
    return compare(row1, row2);
  }

  final void getVariant(int row, Variant var) {
    if (hasNulls && (nullState.vector[row] & nullMask) != 0)
      nullState.getNull(row, var, nullMask, assignedMask);
    else {
      var.setShort(vector[row]);
    }
  }

  final void setVariant(int row, Variant var) {
    if (var.isNull()) {
      vector[row] = Short.MAX_VALUE;
      setNull(row, var.getType());
    }
    else {
      if (hasNulls)
        nullState.vector[row] &= ~nullMask;
      vector[row] = var.getShort();
    }
  }
}
