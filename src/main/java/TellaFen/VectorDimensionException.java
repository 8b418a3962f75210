package TellaFen;

/** Dimensionsfehler der Vektoren.
 */
public final class VectorDimensionException
	extends DimensionException
{

	/** Dimensionsfehler.
	 */
	public VectorDimensionException()
	{}

	/** Dimensionsfehler mit Fehlernachricht.
	 */
	public VectorDimensionException(String message)
	{
		// The message is passed on unchanged to DimensionException.
		super(message);
	}

}
