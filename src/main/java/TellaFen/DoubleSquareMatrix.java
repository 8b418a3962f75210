package TellaFen;

/** Reelle quadratische Matrix (doppelte Genauigkeit).
 */
public class DoubleSquareMatrix
{
	protected double[][] matrix;

	/** Nullmatrix n x n.
	 */
	public DoubleSquareMatrix(int n)
	{
		matrix = new double[n][n];
	}

	public int rows()
	{
		return matrix.length;
	}

	public double getElement(int i, int j)
	{
		return matrix[i][j];
	}

	public void setElement(int i, int j, double x)
	{
		matrix[i][j] = x;
	}
}
