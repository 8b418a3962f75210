/*
 * Square n by n grid of Complex entries, each set to Complex.ZERO at construction, then read and
 * replaced by row and column index.
 */
package TellaFen;

/** Komplexe quadratische Matrix.
 */
public class ComplexSquareMatrix
{
	protected Complex[][] matrix;

	/** Nullmatrix n x n.
	 */
	public ComplexSquareMatrix(int n)
	{
		matrix = new Complex[n][n];
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				matrix[i][j] = Complex.ZERO;
	}

	public int rows()
	{
		return matrix.length;
	}

	public Complex getElement(int i, int j)
	{
		return matrix[i][j];
	}

	public void setElement(int i, int j, Complex z)
	{
		matrix[i][j] = z;
	}
}
