package TellaFen;

import static org.junit.Assert.*;

import org.junit.Test;

public class MatrixMathTest
{
	/** (b0*z^2+b1*z+b2)/(a0*z^2+a1*z+a2) at z */
	private static Complex H(float[] a, float[] b, Complex z)
	{
		Complex z2 = ComplexMath.multiply(z, z);
		Complex zaehler = ComplexMath.addReal(ComplexMath.add(ComplexMath.multiply(b[0], z2), ComplexMath.multiply(b[1], z)), b[2]);
		Complex nenner = ComplexMath.addReal(ComplexMath.add(ComplexMath.multiply(a[0], z2), ComplexMath.multiply(a[1], z)), a[2]);
		return ComplexMath.divide(zaehler, nenner);
	}

	/** Form II and form III realise the same transfer function, also with a0 != 1; a pole on the
	 * sampled point gives NaN/Inf, not an exception. */
	@Test
	public void formIIAndIIIGiveTheTransferFunction()
	{
		float[] a = {2f, -1f, 0.5f};
		float[] b = {1f, 0.5f, 0.25f};
		Complex z = new Complex(0.3, 0.8);
		Complex soll = H(a, b, z);
		Complex II = TransferFunction.Func(MatrixMath.A_Matrix(a), MatrixMath.B_Matrix(a),
			MatrixMath.C_Matrix(a, b), MatrixMath.D_Matrix(a, b), z);
		Complex III = TransferFunction.Func(MatrixMath.A_MatrixIII(a, b), MatrixMath.B_MatrixIII(a, b),
			MatrixMath.C_MatrixIII(a, b), MatrixMath.D_MatrixIII(a, b), z);
		assertEquals(soll.real(), II.real(), 1e-12);
		assertEquals(soll.imag(), II.imag(), 1e-12);
		assertEquals(soll.real(), III.real(), 1e-12);
		assertEquals(soll.imag(), III.imag(), 1e-12);

		float[] a1 = {1f, -1f};
		float[] b1 = {1f, 0f};
		Complex Pol = TransferFunction.Func(MatrixMath.A_Matrix(a1), MatrixMath.B_Matrix(a1),
			MatrixMath.C_Matrix(a1, b1), MatrixMath.D_Matrix(a1, b1), Complex.ONE);
		assertTrue(Double.isNaN(Pol.real()) || Double.isInfinite(Pol.real()));
	}

	/** Zero-order hold of x' = -2x + u: Ad = e^(-2T), Bd = (1-e^(-2T))/2; the integrator (A = 0,
	 * singular) gives Ad = 1, Bd = T. C and D are kept. */
	@Test
	public void zeroOrderHoldOfFirstOrderSystem()
	{
		double T = 0.1;
		DoubleSquareMatrix A = new DoubleSquareMatrix(1);
		A.setElement(0, 0, -2.0);
		DoubleVector B = new DoubleVector(new double[] {1.0});
		DoubleVector C = new DoubleVector(new double[] {3.0});
		assertEquals(Math.exp(-0.2), MatrixMath.A_Matrix(T, A, B, C, 0.5).getElement(0, 0), 1e-14);
		assertEquals((1 - Math.exp(-0.2)) / 2, MatrixMath.B_Matrix(T, A, B, C, 0.5).getComponent(0), 1e-14);
		assertEquals(3.0, MatrixMath.C_Matrix(T, A, B, C, 0.5).getComponent(0), 0.0);
		assertEquals(0.5, MatrixMath.D_Matrix(T, A, B, C, 0.5), 0.0);

		DoubleSquareMatrix A0 = new DoubleSquareMatrix(1);
		assertEquals(1.0, MatrixMath.A_Matrix(T, A0, B, C, 0.5).getElement(0, 0), 1e-14);
		assertEquals(T, MatrixMath.B_Matrix(T, A0, B, C, 0.5).getComponent(0), 1e-14);
	}

	/** DiagramFrameCont's preset 339/(s^2+21.9547s+441.0041): an exact conjugate pole pair and no
	 * zeros; Poly gives the denominator back. Form III with numerator (s+1)^2: the double zero
	 * comes out real. */
	@Test
	public void eigAndPolyOfKnownSystems()
	{
		float[] a = {1f, 21.9547f, 441.0041f};
		float[] b = {0f, 0f, 339.0453f};
		ZPWerte ZP = MatrixMath.eig(MatrixMath.A_Matrix(a), MatrixMath.B_Matrix(a),
			MatrixMath.C_Matrix(a, b), MatrixMath.D_Matrix(a, b));
		assertEquals(0, ZP.Zero.length);
		assertEquals(2, ZP.Pole.length);
		assertEquals(-21.9547 / 2, ZP.Pole[0].real(), 1e-5);
		assertEquals(Math.sqrt(441.0041 - 21.9547 * 21.9547 / 4), Math.abs(ZP.Pole[0].imag()), 1e-4);
		assertEquals(ZP.Pole[0].real(), ZP.Pole[1].real(), 0.0);
		assertEquals(-ZP.Pole[0].imag(), ZP.Pole[1].imag(), 0.0);
		assertArrayEquals(a, MatrixMath.Poly(ZP.Pole), 1e-3f);
		assertArrayEquals(new float[] {1f}, MatrixMath.Poly(ZP.Zero), 0f);

		float[] b2 = {1f, 2f, 1f};
		ZPWerte ZP2 = MatrixMath.eig(MatrixMath.A_MatrixIII(a, b2), MatrixMath.B_MatrixIII(a, b2),
			MatrixMath.C_MatrixIII(a, b2), MatrixMath.D_MatrixIII(a, b2));
		assertEquals(2, ZP2.Zero.length);
		for (int i = 0; i < 2; i++)
		{
			assertEquals(-1.0, ZP2.Zero[i].real(), 1e-6);
			assertEquals(0.0, ZP2.Zero[i].imag(), 0.0);
		}
		assertArrayEquals(b2, MatrixMath.Poly(ZP2.Zero), 1e-5f);
	}

	/** An odd resolution k gives k points at i*2PI/k, i = -(k-1)/2 .. (k-1)/2: magnitude and phase
	 * of H(z) = z/(z-0.5), and the allpass G = 1. */
	@Test
	public void oddResolutionSamplesEveryPoint()
	{
		float[] a = {1f, -0.5f}, b = {1f, 0f};
		DoubleSquareMatrix A = MatrixMath.A_Matrix(a);
		DoubleVector B = MatrixMath.B_Matrix(a), C = MatrixMath.C_Matrix(a, b);
		double D = MatrixMath.D_Matrix(a, b);
		float[] mag = TransferFunction.FuncMag(A, B, C, D, 5), pha = TransferFunction.FuncPha(A, B, C, D, 5);
		Complex[] G = TransferFunction.GFunc(0, 1, 0, 1, 5);
		for (int i = 0; i < 5; i++)
		{
			Complex z = Complex.polar(1.0, (i - 2) * 2 * Math.PI / 5);
			Complex H = ComplexMath.divide(z, ComplexMath.addReal(z, -0.5));
			assertEquals(ComplexMath.abs(H), mag[i], 1e-6);
			assertEquals(H.arg(), pha[i], 1e-6);
			assertEquals(1.0, G[i].real(), 0.0);
		}
	}
}
