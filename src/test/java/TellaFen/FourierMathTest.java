package TellaFen;

import static org.junit.Assert.*;

import org.junit.Test;

public class FourierMathTest
{
	/** A causal exponential q^n (filled up with zeros) transforms to 1/(1 - q*e^(+2PI*i*k/N)), and the
	 * inverse gives the samples back. */
	@Test
	public void causalExponentialSpectrumAndRoundTrip()
	{
		int N = 64;
		float[] x = new float[N / 2];
		for (int n = 0; n < x.length; n++)
			x[n] = (float) Math.pow(0.5, n);
		Complex[] in = FourierMath.fill(x, N);
		assertEquals(0.0, in[N - 1].real(), 0.0);

		Complex[] X = FourierMath.transform(in);
		for (int k = 0; k < N; k++)
		{
			Complex soll = ComplexMath.divide(Complex.ONE,
				ComplexMath.addReal(ComplexMath.multiply(-0.5, Complex.polar(1.0, 2 * Math.PI * k / N)), 1.0));
			assertEquals(soll.real(), X[k].real(), 1e-6);
			assertEquals(soll.imag(), X[k].imag(), 1e-6);
		}

		Complex[] back = FourierMath.inverseTransform(X);
		assertEquals(N, back.length);
		for (int n = 0; n < N; n++)
		{
			assertEquals(in[n].real(), back[n].real(), 1e-12);
			assertEquals(0.0, back[n].imag(), 1e-12);
		}
	}

	/** sort swaps the halves (DC from 0 to N/2) into a new array and undoes itself. */
	@Test
	public void sortSwapsHalves()
	{
		Complex[] in = new Complex[8];
		for (int i = 0; i < 8; i++)
			in[i] = new Complex(i, 0);
		Complex[] out = FourierMath.sort(in);
		assertEquals(4.0, out[0].real(), 0.0);
		assertEquals(0.0, out[4].real(), 0.0);
		assertEquals(3.0, out[7].real(), 0.0);
		assertEquals(1.0, in[1].real(), 0.0);
		Complex[] twice = FourierMath.sort(out);
		for (int i = 0; i < 8; i++)
			assertSame(in[i], twice[i]);
	}
}
