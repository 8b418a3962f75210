// Placeholder for the missing recording of a bird: eight rising whistles (2.5-4 kHz) per second.
package wiener;

/**
 * Klangbeispiel "bird": 8192 Abtastwerte bei 8192 Hz
 */
public class Bird
{
	static float[] Daten = new float[8192];

	static
	{
		double phase = 0;
		for (int i = 0; i < Daten.length; i++)
		{
			// Zeit innerhalb eines Pfiffs (1/8 s)
			double t = (i % 1024) / 8192.0;
			phase += 2 * Math.PI * (2500 + 12000 * t) / 8192;
			double env = Math.sin(Math.PI * t * 8);
			Daten[i] = (float)(0.8 * env * env * Math.sin(phase));
		}
	}
}
