package TellaFen;

/** Komplexe Zahl (unveraenderlich).
 */
public final class Complex
{
	private final double re;
	private final double im;

	/** 0 */
	public static final Complex ZERO = new Complex(0.0, 0.0);
	/** 1 */
	public static final Complex ONE = new Complex(1.0, 0.0);
	/** -1 */
	public static final Complex MINUS_ONE = new Complex(-1.0, 0.0);

	/** Komplexe Zahl aus Real- und Imaginaerteil.
	 * @param real Realteil
	 * @param imag Imaginaerteil
	 */
	public Complex(double real, double imag)
	{
		re = real;
		im = imag;
	}

	/** Komplexe Zahl aus Betrag und Phase.
	 * @param mod Betrag
	 * @param arg Phase
	 */
	public static Complex polar(double mod, double arg)
	{
		return new Complex(mod * Math.cos(arg), mod * Math.sin(arg));
	}

	/** Realteil */
	public double real()
	{
		return re;
	}

	/** Imaginaerteil */
	public double imag()
	{
		return im;
	}

	/** Betrag */
	public double mod()
	{
		return Math.sqrt(re * re + im * im);
	}

	/** Phase zwischen -PI und PI (atan2).
	 */
	public double arg()
	{
		return Math.atan2(im, re);
	}

	/** Rundet Real- und Imaginaerteil auf 3 Nachkommastellen (fuer die Anzeige der Pol- und Nullstellen).
	 */
	public Complex Anpassen()
	{
		// Math.round gives 0 for small negative values, so -0.0004 becomes 0.0 and not -0.0.
		return new Complex(Math.round(re * 1000.0) / 1000.0, Math.round(im * 1000.0) / 1000.0);
	}

	/** Text in einer Zeile, z.B. "-1.5+2.0i" oder "0.5-0.25i".
	 */
	public String toString()
	{
		if (im < 0)
			return re + "-" + (-im) + "i";
		else
			return re + "+" + Math.abs(im) + "i";
	}
}
