/*
 * Holds each row's time as a long of milliseconds and converts it to and from a Variant, with
 * nulls tracked as bits in a shared null state.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

class TimeColumn extends LongColumn {

  TimeColumn(NullState nullState) {
    super(nullState);
  }

  final
  void getVariant(int row, Variant target) {

    if (hasNulls && (nullState.vector[row] & nullMask) != 0) {
      nullState.getNull(row, target, nullMask, assignedMask);
    }
    else {
      target.setTime(vector[row]);
    }
  }

  final
  void setVariant(int row, Variant source) {
    if (source.isNull()) {
      // A null row also holds Long.MAX_VALUE, and setNull records the kind of null from the
      // Variant's type.
      vector[row] = Long.MAX_VALUE;
      setNull(row, source.getType());
    }
    else {

      if (hasNulls) {
        // Clears this column's null bit so that an earlier null does not hide the new value.
        nullState.vector[row] &= ~nullMask;
      }
      vector[row] = source.getTime().getTime();
    }
  }
}
