package TellaFen;

/** Komplexer Vektor.
 */
public class ComplexVector
	extends Vector
{
	protected Complex[] vector;

	/** Vektor aus einem Feld (das Feld wird uebernommen, nicht kopiert).
	 */
	public ComplexVector(Complex[] array)
	{
		vector = array;
	}

	public Complex getComponent(int n)
	{
		return vector[n];
	}

	public int dimension()
	{
		return vector.length;
	}

	public double norm()
	{
		double answer = 0.0;
		for (int i = 0; i < vector.length; i++)
			answer += vector[i].real() * vector[i].real() + vector[i].imag() * vector[i].imag();
		return Math.sqrt(answer);
	}
}
