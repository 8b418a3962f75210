package TellaFen;

/** Reeller Vektor (doppelte Genauigkeit).
 */
public class DoubleVector
	extends Vector
{
	protected double[] vector;

	/** Nullvektor der Dimension n.
	 */
	public DoubleVector(int n)
	{
		vector = new double[n];
	}

	/** Vektor aus einem Feld (das Feld wird uebernommen, nicht kopiert).
	 */
	public DoubleVector(double[] array)
	{
		vector = array;
	}

	public double getComponent(int n)
	{
		return vector[n];
	}

	public void setComponent(int n, double x)
	{
		vector[n] = x;
	}

	public int dimension()
	{
		return vector.length;
	}

	public double norm()
	{
		double answer = 0.0;
		for (int i = 0; i < vector.length; i++)
			answer += vector[i] * vector[i];
		return Math.sqrt(answer);
	}
}
