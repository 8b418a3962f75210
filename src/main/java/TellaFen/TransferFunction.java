package TellaFen;

/**
 * Hilfsroutinen fuer die Uebertragungsfunktion.
 */
public final class TransferFunction
	extends AbstractMath
{
	private TransferFunction()
	{}

	/** Berechnet den Wert H(z) (z ist frei waehlbar) der Uebertragungsfunktion: C(zI-A)^-1B+D (L"osung der Diferenzialgleichung)
   * @param A-Matrix der Diferenzialgleichung, B, C, D sind durch das System beseittigt
   * @param B-Vektor der Diferenzialgleichung
   * @param C-Vektor
	 * @param D-Skalar, entspricht dU/dT entweder ist sie 0 oder ungleich Null, (Kann durch Nullstelle) gel"oscht werden
   * @return der Wert von komplexe Zahl z abgeleitet wird.
	 */

	public static Complex Func(DoubleSquareMatrix A,DoubleVector B,DoubleVector C,double D,Complex Z)
	{

    // E is the n×n identity, built as complex so that it can be scaled by the complex z.
    ComplexSquareMatrix E = new ComplexSquareMatrix (A.rows());
    for (int i=0;i<A.rows();i++)
     for (int j=0;j<A.rows();j++)
     {
        if (i==j) E.setElement(i,j,Complex.ONE); else E.setElement(i,j,Complex.ZERO);
     }

    // Real A, B, C and D are lifted to complex so that every step below works in one number type.
    ComplexSquareMatrix A1 = ComplexMath.Do2Comp(A);
    ComplexVector B1 = ComplexMath.Do2Comp(B);
    ComplexVector C1 = ComplexMath.Do2Comp(C);
    Complex D1 = new Complex(D,0);


    // Forms zI - A as zE + (-1)A and inverts it. If z is an eigenvalue of A, this matrix is
    // singular.
    ComplexSquareMatrix Ausg1 = MatrixMath.inverse(
		                                                MatrixMath.add (
											  																			MatrixMath.scalarMultiply(Z,E),
		    																																													MatrixMath.scalarMultiply(Complex.MINUS_ONE,A1)
																										));	// (z-A)^-1

   ComplexVector Ausg2 =  MatrixMath.multiply(Ausg1,B1); // (z-A)^-1B

   // scalarProduct conjugates its first argument, but C1 has zero imaginary parts, so the result
   // is C(zI-A)^-1B + D.
   Complex Ausg = ComplexMath.add(VectorMath.scalarProduct(C1,Ausg2),D1); // ( )C+D
   return Ausg;
	}

	/** Berechnet den Wert's der Uebertragungsfunktion zwischen -PI und PI
   * @param A-Matrix der Diferenzialgleichung, B, C, D sind durch das System beseittigt
   * @param B-Vektor der Diferenzialgleichung
   * @param C-Vektor
	 * @param D-Skalar, entspricht dU/dT entweder ist sie 0 oder ungleich Null, (Kann durch Nullstelle) gel"oscht werden
	 * @param k-Aufl"oseung des Ergebnissvektors
	 * @return float[k], Betrag der Uebertragungsfunktion, entspricht dem Ergebnissvektor der Frequenzsverteilung
	 */
	public static float[] FuncMag(DoubleSquareMatrix A,DoubleVector B,DoubleVector C,double D,int k)
	{
		float[] Ausg = new float[k];

		Complex [] z  = new Complex[k];
		// Takes k points on the unit circle at angles i*2PI/k for i = -k/2 .. k-k/2-1. For example,
		// k = 4 gives -PI, -PI/2, 0 and PI/2; +PI itself is never sampled.
		for (int i=-k/2;	i<k-k/2;i++)
      z[i+k/2] = (Complex.polar(1.0,i*2*Math.PI/k));

    // Each sample calls Func, which inverts an n×n matrix again.
    for (int i=0;i<z.length;i++)
     Ausg[i]= (float) ComplexMath.abs(Func(A,B,C,D,z[i]));

		return Ausg;
	}

	/** berechnet die G(z)-Funktion fuer k Punkte auf dem Einheitskreis zwischen -PI und PI,
   * um die Kurve darzustelen
   * -----------------------------------------------------------------------
   *   a2*z+a1
   * ----------
   *   b2*z+b1
   *
   * @param a2 Real Ampifikationsfactor fuer z im counter
   * @param a1 Real Ampifikationsfactor fuer 1 im counter
   * @param b2 Real Ampifikationsfactor fuer z im denominator
   * @param b1 Real Ampifikationsfactor fuer 1 im denominator
   * @param k Aufl"osuung der Kurve
   * @return the value of the function = G(z)
	 */
  public static Complex[] GFunc (float a2,float a1,float b2,float b1,int k)
	{
		Complex[] Ausg = new Complex[k];

		Complex [] z  = new Complex[k];
		for (int i=-k/2;	i<k-k/2;i++)
      z[i+k/2] = (Complex.polar(1.0,i*2*Math.PI/k));

    // The denominator is zero at z = -b1/b2, which lies on the sampled circle only when |b1| =
    // |b2|.
    for (int i=0;i<z.length;i++)
     Ausg[i]= ComplexMath.divide(ComplexMath.addReal(ComplexMath.multiply(a2,z[i]),a1),ComplexMath.addReal(ComplexMath.multiply(b2,z[i]),b1));

		return Ausg;
	}


	/** berechnet die Uebertragungsfunktion und laesst dan nur arg() anzeigen
	 *
	 * @return array[] 1d
	 */
	public static float [] FuncPha(DoubleSquareMatrix A,DoubleVector B,DoubleVector C,double D,int k)
	{
		float[] Ausg =  new float[k];
		Complex[] z=new Complex[k];

		for (int i=-k/2;	i<k-k/2;i++)
      z[i+k/2] = (Complex.polar(1.0,i*2*Math.PI/k));

    // Phase of H(z) at each sample, in the same order as FuncMag.
    for (int i=0;i<z.length;i++)
     Ausg[i]= (float) Func(A,B,C,D,z[i]).arg();

    return Ausg;
	}
}
