package TellaFen;

import java.io.Serializable;

/** Represent a vector in n-dimension space.
	 * @see     DoubleVector
	 */
public abstract class Vector
	implements Serializable
{

	/** Returns the Euclidean norm of this vector.
	 *
	 * @return The Euclidean norm of this vector.
	 */
	public abstract double norm();

	/** Returns the dimension of this vector.
	 *
	 * @return The dimension of this vector.
	 */
	public abstract int dimension();

}
