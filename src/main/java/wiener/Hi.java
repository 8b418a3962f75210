// Placeholder for the missing recording of a spoken "hi": a breath "h", then a voiced glide a-i.
package wiener;

import java.util.Random;

/**
 * Klangbeispiel "spoken hi": 8192 Abtastwerte bei 8192 Hz
 */
public class Hi
{
	static float[] Daten = new float[8192];

	static
	{
		Random r = new Random(1);
		for (int i = 0; i < Daten.length; i++)
		{
			double t = i / 8192.0;
			if (t < 0.15)
				{Daten[i] = (float)(0.3 * (r.nextDouble() - 0.5)); }
			else if (t < 0.8)
			{
				// Formanten gleiten von a (700/1200 Hz) nach i (300/2300 Hz)
				double w = (t - 0.15) / 0.65;
				double F1 = 700 - 400 * w, F2 = 1200 + 1100 * w;
				double s = 0;
				for (int k = 1; k * 120 < 4000; k++)
				{
					double fk = k * 120;
					double a = 1 / (1 + Math.pow((fk - F1) / 100, 2)) + 0.5 / (1 + Math.pow((fk - F2) / 150, 2));
					s += a * Math.sin(2 * Math.PI * fk * t);
				}
				Daten[i] = (float)(0.25 * Math.sin(Math.PI * w) * s);
			}
		}
	}
}
