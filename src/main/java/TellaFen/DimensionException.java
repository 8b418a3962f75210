/*
 * Unchecked exception for dimension errors, built with no message or with one handed to
 * RuntimeException.
 */
package TellaFen;

/** Dimensionsfehler.
 */
public class DimensionException
	extends RuntimeException
{

	/** Dimensionsfehler.
	 */
	public DimensionException()
	{}

	/** Dimensionsfehler mit Fehlernachricht.
	 */
	public DimensionException(String message)
	{
		super(message);
	}

}
