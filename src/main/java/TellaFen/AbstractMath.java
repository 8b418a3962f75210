package TellaFen;

/** Oberklasse der Hilfs-Math Klassen.
 */
public abstract class AbstractMath
{
	protected AbstractMath()
	{}
}
