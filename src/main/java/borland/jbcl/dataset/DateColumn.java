package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

/**
 * This class extends LongColumn and is used by DataSet to place DATE data in
 * each row's slot within the column.
 */
class DateColumn extends LongColumn {

  DateColumn(NullState ns) {
    super(ns);
  }

  /**
   * The null flag is consulted only when the column has nulls; otherwise the stored long is always
   * read as a date.
   */
  final void getVariant(int rowNo, Variant variant ) {
    if (hasNulls && ((nullState.vector[rowNo]&nullMask) != 0))
      nullState.getNull(rowNo, variant, nullMask, assignedMask);
    else
      variant.setDate(vector[rowNo]);
  }

  final void setVariant(int rowNo, Variant variant) {
    if (variant.isNull()) {
      // Null rows keep Long.MAX_VALUE in the slot, and setNull records that the row is null.
      vector[rowNo] = Long.MAX_VALUE;
      this.setNull(rowNo, variant.getType());
    }
    else {
      if (hasNulls) { // clear this row's null flag
          nullState.vector[rowNo] &= ~nullMask;
      }
      vector[rowNo] = variant.getDate().getTime();
    }
  }

}
