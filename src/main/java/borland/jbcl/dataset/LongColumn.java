package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

/**
 * Column storage implementation for long data.
 */

class LongColumn extends DataColumn {
  /**
   * Backing array starts with 16 slots; vectorLength always mirrors vector.length after
   * construction and after grow.
   */
  long vector[] = new long[16];

  /**
   * Defines the null state to be used by the Long columns.
   *
   * @param nullState the Active Null State for this LongColumn
   */
  public LongColumn(NullState nullState) {
    super(nullState);
    vectorLength = vector.length; // 16
  }

  /**
   * The null bit travels with the value only when this column can hold nulls; otherwise just the
   * long is copied.
   */
  void copy(int source, int dest) {
    vector[dest] = vector[source];
    if (hasNulls) { // defer to Active Null State
      nullState.copy(source, dest, nullMask);
    }
  }

  protected void grow(int capacity /*in elements*/) {
    long[] newVector = new long[capacity];
    // Copies the first vectorLength values, so capacity must be at least the current length or
    // arraycopy throws.
    System.arraycopy(vector, 0, newVector, 0, vectorLength);
    vector = newVector;
    vectorLength = vector.length;
  }

  long result;

  /**
   * Compares column data for rows row1 and row2 (row 1 - row 2).
   *
   * @param row1 the row number in the StorageDataSet of the first row
   * @param row2 the row number in the StorageDataSet of the second row
   * @return negative value if row1 data is "less than" row2 data;
   *   zero if row1 equals row2;
   *   positive if row1 data is "greater than" row2 data
   */
  int compare(int row1, int row2) {
    // defer to Active Null State first to see if either is null
    if (hasNulls && (comp = nullState.compare(row1, row2, nullMask)) != 0) {
      return comp;
    }
    // compare directly so large values of opposite sign cannot overflow
    result = vector[row1] < vector[row2] ? -1 : (vector[row1] > vector[row2] ? 1 : 0);
    if (result < 0) {
      return -1;
    }
    if (result > 0) {
      return 1;
    }
    return 0;
  }

  /**
   * Compares column data for rows row1 and row2 (row 1 - row 2); long data has
   * no case, so this is the same as compare.
   *
   * @param row1 the row number in the StorageDataSet of the first row
   * @param row2 the row number in the StorageDataSet of the second row
   * @return negative value if row1 data is "less than" row2 data;
   *   zero if row1 equals row2;
   *   positive if row1 data is "greater than" row2 data
   */
  int compareIgnoreCase(int row1, int row2) {
    return compare(row1, row2);
  }

  void getVariant(int row, Variant v) {
    // The null bit is tested before the stored long is read, so the placeholder kept for a null
    // row is never handed out as data.
    if (hasNulls && ( (nullState.vector[row] & nullMask) != 0)) {
      // null value:
      nullState.getNull(row, v, nullMask, assignedMask);
    }
    else {
      v.setLong(vector[row]);
    }
  }

  void setVariant(int row, Variant v) {
    // handle null
    if (v.isNull()) {
      vector[row] = Long.MAX_VALUE; // placeholder value for a null entry
      // The Variant's type is passed on so the null state can record which kind of null was
      // assigned.
      setNull(row, v.getType());
      return;
    }
    // not null
    // non-null value defined: currently have null value?:
    if (hasNulls) { // change null state
      // Clears only this column's bit, so a row that was null now reads as the value stored below.
      nullState.vector[row] &= ~nullMask;
    }
    vector[row] = v.getLong();
  }
}
