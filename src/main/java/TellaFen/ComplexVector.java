package TellaFen;

/** Komplexer Vektor.
 */
public class ComplexVector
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

}
