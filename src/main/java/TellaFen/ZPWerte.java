package TellaFen;

/*
 * Objekt in dem die Null & Polstellen sitzen jeweils in komplexen Werten.
 */
public class ZPWerte {
  /**
   * Nullstelle der Uebertragungsfunktion
   */
  public Complex[] Zero;
  /**
   * Polstellen der Uebertragungsfunktion
   */
  public Complex[] Pole;

  /**
   * Both arrays start empty rather than null.
   */
  public ZPWerte() {
    Zero=new Complex[0];
    Pole=new Complex[0];

  }
}
