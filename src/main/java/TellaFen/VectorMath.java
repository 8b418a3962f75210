package TellaFen;

/** Hilfs Vektor-Math Klasse.
 */
public final class VectorMath
	extends AbstractMath
{
	private VectorMath()
	{}

	/** Addiere zwei doppelpraezise Vektoren.
	 * @param a   Ein Vektor.
	 * @param b   Ein andere Vektor.
	 * @exception   Falls die Vektoren nicht gleiche Dimensionen haben.
	 */
	public static DoubleVector add(DoubleVector a, DoubleVector b)
	{
		int aLength = a.dimension();
		int bLength = b.dimension();

		// Dimensions must match; otherwise a VectorDimensionException is thrown.
		if (aLength == bLength)
		{
			double[] array = new double[aLength];
			// Component 0 is read before the loop, so the vectors need at least one component.
			array[0] = a.getComponent(0) + b.getComponent(0);
			for (int i = 1; i < aLength; i++)
			{
				array[i] = a.getComponent(i) + b.getComponent(i);
			}
			return new DoubleVector(array);
		}
		else
		{
			throw new VectorDimensionException("Vectors are different sizes.");
		}
	}

	/** Subtrahiere zwei doppelpraezise Vektoren.
	 * @param a   Ein Vektor.
	 * @param b   Ein andere Vektor.
	 * @exception   Falls die Vektoren nicht gleiche Dimensionen haben.
	 */
	public static DoubleVector subtract(DoubleVector a, DoubleVector b)
	{
		int aLength = a.dimension();
		int bLength = b.dimension();

		if (aLength == bLength)
		{
			double[] array = new double[aLength];
			array[0] = a.getComponent(0) - b.getComponent(0);
			for (int i = 1; i < aLength; i++)
			{
				array[i] = a.getComponent(i) - b.getComponent(i);
			}
			return new DoubleVector(array);
		}
		else
		{
			throw new VectorDimensionException("Vectors are different sizes.");
		}
	}

	/** Multipliziere ein Skalar mit einen Vektor.
	 * @param x   Ein Skalar.
	 * @param a   Einen Vektor.
	 */
	public static DoubleVector scalarMultiply(double x, DoubleVector a)
	{
		// No dimension check is needed, because the result has the dimension of a.
		int aLength = a.dimension();
		double[] array = new double[aLength];
		array[0] = x * a.getComponent(0);
		for (int i = 1; i < aLength; i++)
		{
			array[i] = x * a.getComponent(i);
		}
		return new DoubleVector(array);
	}

	/** Divide ein Vektor durch ein Skalar.
	 * @param a   Einen Vektor.
	 * @param x   Ein Skalar.
	 */
	public static DoubleVector scalarDivide(DoubleVector a, double x)
	{
		int aLength = a.dimension();
		double[] array = new double[aLength];
		// With x = 0, Java double division gives infinities or NaN, not an exception.
		array[0] = a.getComponent(0) / x;
		for (int i = 1; i < aLength; i++)
		{
			array[i] = a.getComponent(i) / x;
		}
		return new DoubleVector(array);
	}

	/** Skalar Produkt.
	 * @param a   Ein Vektor.
	 * @param b   Ein andere Vektor.
	 * @exception   Falls die Vektoren nicht gleiche Dimensionen haben.
	 */
	public static double scalarProduct(DoubleVector a, DoubleVector b)
	{
		int aLength = a.dimension();
		if (aLength == b.dimension())
		{

			double answer = a.getComponent(0) * b.getComponent(0);
			for (int i = 1; i < aLength; i++)
			{
				answer += a.getComponent(i) * b.getComponent(i);
			}
			return answer;
		}
		else
		{
			throw new VectorDimensionException("Vectors are different sizes.");
		}
	}

  public static Complex scalarProduct(ComplexVector a, ComplexVector b)
  {
    int aLength = a.dimension();
    if (aLength == b.dimension()) {

      // Only a is conjugated, so swapping the arguments gives the complex conjugate of the result.
      Complex answer = ComplexMath.multiply(ComplexMath.conjugate(a.getComponent(0)),b.getComponent(0));
      for (int i = 1; i < aLength; i++)
        answer = ComplexMath.add(answer,ComplexMath.multiply(ComplexMath.conjugate(a.getComponent(i)),b.getComponent(i)));

      return answer;
    }
    else
    {
      throw new VectorDimensionException("Vectors are different sizes.");
    }
  }
}
