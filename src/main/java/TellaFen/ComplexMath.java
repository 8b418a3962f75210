package TellaFen;

/** Hilfs Complex-Math Klasse.
 */
public final class ComplexMath
	extends AbstractMath
{
	private ComplexMath()
	{}

	/** Betrag einer komplexen Zahl.
	 */
	public static double abs(Complex a)
	{
		return a.mod();
	}

	/** Addiere zwei komplexe Zahlen.
	 */
	public static Complex add(Complex a, Complex b)
	{
		return new Complex(a.real() + b.real(), a.imag() + b.imag());
	}

	/** Addiere eine reelle Zahl zu einer komplexen Zahl.
	 */
	public static Complex addReal(Complex a, double x)
	{
		return new Complex(a.real() + x, a.imag());
	}

	/** Multipliziere zwei komplexe Zahlen.
	 */
	public static Complex multiply(Complex a, Complex b)
	{
		return new Complex(a.real() * b.real() - a.imag() * b.imag(), a.real() * b.imag() + a.imag() * b.real());
	}

	/** Multipliziere eine reelle mit einer komplexen Zahl.
	 */
	public static Complex multiply(double x, Complex a)
	{
		return new Complex(x * a.real(), x * a.imag());
	}

	/** Dividiere zwei komplexe Zahlen.
	 */
	public static Complex divide(Complex a, Complex b)
	{
		// b = 0 gives infinities or NaN, not an exception.
		double nenner = b.real() * b.real() + b.imag() * b.imag();
		return new Complex((a.real() * b.real() + a.imag() * b.imag()) / nenner,
			(a.imag() * b.real() - a.real() * b.imag()) / nenner);
	}

	/** Dividiere eine komplexe durch eine reelle Zahl.
	 */
	public static Complex divide(Complex a, double x)
	{
		return new Complex(a.real() / x, a.imag() / x);
	}

	/** Konjugiert komplexe Zahl.
	 */
	public static Complex conjugate(Complex a)
	{
		return new Complex(a.real(), -a.imag());
	}

	/** Wandelt float[] in Complex[] (Imaginaerteil 0).
	 */
	public static Complex[] Fl2Com(float[] a)
	{
		Complex[] Ausg = new Complex[a.length];
		for (int i = 0; i < a.length; i++)
			Ausg[i] = new Complex(a[i], 0.0);
		return Ausg;
	}

	/** Wandelt einen reellen Vektor in einen komplexen Vektor.
	 */
	public static ComplexVector Do2Comp(DoubleVector a)
	{
		Complex[] array = new Complex[a.dimension()];
		for (int i = 0; i < array.length; i++)
			array[i] = new Complex(a.getComponent(i), 0.0);
		return new ComplexVector(array);
	}

	/** Wandelt eine reelle Matrix in eine komplexe Matrix.
	 */
	public static ComplexSquareMatrix Do2Comp(DoubleSquareMatrix a)
	{
		ComplexSquareMatrix Ausg = new ComplexSquareMatrix(a.rows());
		for (int i = 0; i < a.rows(); i++)
			for (int j = 0; j < a.rows(); j++)
				Ausg.setElement(i, j, new Complex(a.getElement(i, j), 0.0));
		return Ausg;
	}
}
