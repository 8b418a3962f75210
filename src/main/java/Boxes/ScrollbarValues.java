package Boxes;

import java.awt.Scrollbar;

/**
 * Definiert den Vektor values, der die Parameter für einen Scrollbar enthält und bietet einige
 * nützliche Objektmethoden zum (gezielten) Setzen der Parameter an.
 *
 * @see Scrollbar
 */
public class ScrollbarValues {
  /**
   * The order matches Scrollbar.setValues: value, visible amount, minimum, maximum.
   */
  private int[] values = new int[4];
  public ScrollbarValues() {}
  /**
   * The array is stored as given, not copied. Its last entry is taken as the raw maximum, without
   * adding the visible amount. Other lengths leave all zeros.
   */
  public ScrollbarValues(int[] values) {
    // Es wird nur ein Vektor der Dimension 4 zugelassen
    if (values.length == 4) this.values = values;
  }
  public ScrollbarValues(int a, int b, int c, int d) {
    // A Scrollbar stops at maximum minus visible, so d is the highest reachable value. For
    // example, (50,15,1,100) yields maximum 115.
    values[0] = a; values[1] = b; values[2] = c; values[3] = d+b;
  }
  // Komfortables Setzen der Parameter für einen Scrollbar
  public static void setThisValues(Scrollbar sc, ScrollbarValues val) {
    int[] dummy = val.getValues();
    sc.setValues(dummy[0],dummy[1],dummy[2],dummy[3]);
  }
  /**
   * Returns the internal array itself.
   */
  public int[] getValues() {return values;}
  public void setValues(int a, int b, int c, int d) {
    values[0] = a; values[1] = b; values[2] = c; values[3] = d+b;
  }
}
