// Placeholder for the missing recording of a cuckoo clock: the two falling notes "cu-ckoo".
package wiener;

/**
 * Klangbeispiel "cuckoo clock": 8192 Abtastwerte bei 8192 Hz
 */
public class Clock
{
	static float[] Daten = new float[8192];

	static
	{
		for (int i = 0; i < Daten.length; i++)
		{
			double t = i / 8192.0;
			double f = (t < 0.5) ? 700 : 560;
			// Ton klingt 0.35 s lang ab, dann Pause
			double tt = t % 0.5;
			double env = (tt < 0.35) ? Math.exp(-6 * tt) : 0;
			Daten[i] = (float)(0.6 * env * (Math.sin(2 * Math.PI * f * t) + 0.3 * Math.sin(4 * Math.PI * f * t)));
		}
	}
}
