/*
 * Keeps one InputStream per row in a growable array, starting at 16 slots, and leaves Variant
 * conversion to subclasses. Both compare methods return 0, so every pair of rows compares equal.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

import java.io.InputStream;

/**
 * Stream-based columns
 */

abstract
class StreamColumn extends DataColumn {

  protected InputStream[] vector = new InputStream[16];

  public StreamColumn(NullState nulls) {
    super(nulls);
    // vectorLength mirrors the array's capacity, and grow keeps it in step after each resize.
    vectorLength = vector.length;
  }

  final
  void copy(int from, int to) {
    vector[to] = vector[from];
    if (hasNulls) {
      nullState.copy(from, to, nullMask);
    }
  }

  protected final
  void grow(int size) {
    InputStream[] newArray = new InputStream[size];

    // Copies the first vectorLength slots, so size must be at least the current capacity or
    // arraycopy throws.
    System.arraycopy(vector, 0, newArray, 0, vectorLength);
    vector = newArray;
    vectorLength = vector.length;
  }

  final
  int compare(int row1, int row2) {
    return 0;
  }

  final
  int compareIgnoreCase(int row1, int row2) {
    return 0;
  }

  abstract
  void getVariant(int row, Variant target);

  abstract
  void setVariant(int row, Variant source);

}
