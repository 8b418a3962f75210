package TellaFen;

/** Hilfs Fourier-Math Klasse (FFT, Radix 2).
 */
public final class FourierMath
	extends AbstractMath
{
	private FourierMath()
	{}

	/** Fouriertransformation X[k] = Summe x[n]*e^(+2PI*i*k*n/N), ohne Skalierung.
	 * @param data Werte, Laenge eine Zweierpotenz
	 * @return neues Feld gleicher Laenge
	 */
	public static Complex[] transform(Complex[] data)
	{
		return fft(data, 1.0);
	}

	/** Inverse Fouriertransformation x[n] = 1/N * Summe X[k]*e^(-2PI*i*k*n/N).
	 * @param data Werte, Laenge eine Zweierpotenz
	 * @return neues Feld gleicher Laenge
	 */
	public static Complex[] inverseTransform(Complex[] data)
	{
		Complex[] Ausg = fft(data, -1.0);
		for (int i = 0; i < Ausg.length; i++)
			Ausg[i] = ComplexMath.divide(Ausg[i], Ausg.length);
		return Ausg;
	}

	/** Vertauscht die beiden Haelften: out[i] = in[(i+N/2) mod N], die Frequenz 0 kommt in die Mitte.
	 * Zweimal angewendet ergibt sich wieder die Eingabe.
	 */
	public static Complex[] sort(Complex[] data)
	{
		int N = data.length;
		Complex[] Ausg = new Complex[N];
		for (int i = 0; i < N; i++)
			Ausg[i] = data[(i + N / 2) % N];
		return Ausg;
	}

	/** Feld der Laenge n: erst die Daten, dann Nullen.
	 */
	public static Complex[] fill(float[] data, int n)
	{
		Complex[] Ausg = new Complex[n];
		for (int i = 0; i < n; i++)
		{
			if (i < data.length)
				Ausg[i] = new Complex(data[i], 0.0);
			else
				Ausg[i] = Complex.ZERO;
		}
		return Ausg;
	}

	/** Iterative Radix-2 FFT mit dem Kern e^(vorzeichen*2PI*i*k*n/N).
	 */
	private static Complex[] fft(Complex[] data, double vorzeichen)
	{
		int N = data.length;
		double[] re = new double[N];
		double[] im = new double[N];
		// Bit-reversed copy, so the butterflies below can work in place.
		for (int i = 0, j = 0; i < N; i++)
		{
			re[j] = data[i].real();
			im[j] = data[i].imag();
			int bit = N >> 1;
			while (bit >= 1 && (j & bit) != 0)
			{
				j ^= bit;
				bit >>= 1;
			}
			j |= bit;
		}
		for (int len = 2; len <= N; len <<= 1)
		{
			double w = vorzeichen * 2.0 * Math.PI / len;
			for (int k = 0; k < len / 2; k++)
			{
				double wr = Math.cos(w * k);
				double wi = Math.sin(w * k);
				for (int s = k; s < N; s += len)
				{
					int t = s + len / 2;
					double tr = wr * re[t] - wi * im[t];
					double ti = wr * im[t] + wi * re[t];
					re[t] = re[s] - tr;
					im[t] = im[s] - ti;
					re[s] += tr;
					im[s] += ti;
				}
			}
		}
		Complex[] Ausg = new Complex[N];
		for (int i = 0; i < N; i++)
			Ausg[i] = new Complex(re[i], im[i]);
		return Ausg;
	}
}
