package SolleLia;

/*
 * Objekt in dem Betrag und Phase des Spektrums sitzen.
 */
public class FFT_Funktion {
  /**
   * Betrag des Spektrums
   */
  public float[] FFT_Ampl;
  /**
   * Phase des Spektrums
   */
  public float[] FFT_Phas;

  public FFT_Funktion() {
  }
}
