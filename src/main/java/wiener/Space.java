// Placeholder for the missing recording of music: four plucked notes C-E-G-C with overtones.
package wiener;

/**
 * Klangbeispiel "music": 8192 Abtastwerte bei 8192 Hz
 */
public class Space
{
	static float[] Daten = new float[8192];

	static
	{
		double[] f = {262, 330, 392, 523};
		for (int i = 0; i < Daten.length; i++)
		{
			double t = i / 8192.0;
			// Je Note 1/4 s
			double tt = t % 0.25;
			double env = Math.exp(-8 * tt);
			double s = 0;
			for (int k = 1; k <= 4; k++)
				{s += Math.sin(2 * Math.PI * k * f[i / 2048] * t) / k; }
			Daten[i] = (float)(0.4 * env * s);
		}
	}
}
