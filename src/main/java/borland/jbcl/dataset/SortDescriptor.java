/*
 * Describes a sort order as a list of column names plus case-insensitive and descending flags,
 * fixed at construction. Constructors funnel into the three-argument one; equals matches flags,
 * key count and each key name ignoring case, and toString joins the keys with '|' before the
 * flags.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.FastStringBuffer;

public class SortDescriptor implements Cloneable {

  private boolean descending;
  private boolean caseInsensitive;
  private String[] sortKeys;

  SortDescriptor() {
    this(null, false, false);
  }

  public SortDescriptor(String[] cols, boolean caseInsensitive,
                        boolean descending) {
    this.sortKeys = cols;
    this.caseInsensitive = caseInsensitive;
    this.descending = descending;
  }

  public SortDescriptor(String[] cols) {
    this(cols, false, false);
  }

  public SortDescriptor(String col) {
    this(new String[] {col}, false, false);
  }

  public SortDescriptor(SortDescriptor copy) {
    // The copy shares the other descriptor's key array rather than duplicating it.
    this(copy.sortKeys, copy.caseInsensitive, copy.descending);
  }

  public final int keyCount() {
    // A null key array counts as zero keys.
    return (sortKeys == null ? 0 : sortKeys.length);
  }

  public final String[] getKeys() {
    return sortKeys;
  }

  public final boolean isDescending() {
    return this.descending;
  }

  public final boolean isCaseInsensitive() {
    return this.caseInsensitive;
  }

  /**
   * Overload taking a SortDescriptor, so key names "Name" and "NAME" compare equal; with two null
   * key arrays only the flags decide.
   */
  public final boolean equals(SortDescriptor other) {
    if (this.descending == other.descending &&
        this.caseInsensitive == other.caseInsensitive &&
        this.keyCount() == other.keyCount() &&
        (this.sortKeys == null) == (other.sortKeys == null)) {
      /** Ok, two nulls are equal. */
      if (this.sortKeys == null)
        return true;
      /** Then test each key for equality.*/
      for (int i = 0; i < this.sortKeys.length; i++)
        if (this.sortKeys[i].equalsIgnoreCase(other.sortKeys[i]) == false)
          return false;
      return true; /** they are a match! */
    }
    else
      return false; /** flags or number of keys don't match */
  }

  public String toString() {
    // For keys {"a","b"}, case-insensitive and ascending, this gives "a|b, true, false".
    return getSortKeysAsText() + ", " + isCaseInsensitive() + ", " +
           isDescending();
  }

  /**
   * @return the sort keys joined with '|', or an empty string if there are none
   */
  private String getSortKeysAsText() {
    FastStringBuffer sb = new FastStringBuffer();

    if (sortKeys == null)
      return "";

    for (int i = 0; i < sortKeys.length; i++) {
      if (i > 0)
        sb.append("|");
      sb.append(sortKeys[i]);
    }
    return sb.toString();
  }

}
