package TellaFen;

/** Hilfs Matrix-Math Klasse: Matrixrechnung, Matrizen der Direktformen II und III,
 * Diskretisierung (Halteglied 0. Ordnung), Pol- und Nullstellen.
 */
public final class MatrixMath
	extends AbstractMath
{
	private MatrixMath()
	{}

	/** Multipliziere eine Matrix mit einem Vektor.
	 */
	public static DoubleVector multiply(DoubleSquareMatrix a, DoubleVector b)
	{
		int n = a.rows();
		double[] array = new double[n];
		for (int i = 0; i < n; i++)
		{
			double answer = 0.0;
			for (int j = 0; j < n; j++)
				answer += a.getElement(i, j) * b.getComponent(j);
			array[i] = answer;
		}
		return new DoubleVector(array);
	}

	/** Multipliziere eine komplexe Matrix mit einem komplexen Vektor.
	 */
	public static ComplexVector multiply(ComplexSquareMatrix a, ComplexVector b)
	{
		int n = a.rows();
		Complex[] array = new Complex[n];
		for (int i = 0; i < n; i++)
		{
			Complex answer = Complex.ZERO;
			for (int j = 0; j < n; j++)
				answer = ComplexMath.add(answer, ComplexMath.multiply(a.getElement(i, j), b.getComponent(j)));
			array[i] = answer;
		}
		return new ComplexVector(array);
	}

	/** Multipliziere eine komplexe Zahl mit einer Matrix.
	 */
	public static ComplexSquareMatrix scalarMultiply(Complex x, ComplexSquareMatrix a)
	{
		int n = a.rows();
		ComplexSquareMatrix Ausg = new ComplexSquareMatrix(n);
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				Ausg.setElement(i, j, ComplexMath.multiply(x, a.getElement(i, j)));
		return Ausg;
	}

	/** Addiere zwei Matrizen.
	 */
	public static ComplexSquareMatrix add(ComplexSquareMatrix a, ComplexSquareMatrix b)
	{
		int n = a.rows();
		ComplexSquareMatrix Ausg = new ComplexSquareMatrix(n);
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				Ausg.setElement(i, j, ComplexMath.add(a.getElement(i, j), b.getElement(i, j)));
		return Ausg;
	}

	/** Inverse Matrix (Gauss-Jordan mit Spaltenpivotsuche).
	 * Eine singulaere Matrix ergibt Inf/NaN, keine Exception.
	 */
	public static ComplexSquareMatrix inverse(ComplexSquareMatrix a)
	{
		int n = a.rows();
		Complex[][] m = new Complex[n][n];
		Complex[][] inv = new Complex[n][n];
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
			{
				m[i][j] = a.getElement(i, j);
				inv[i][j] = (i == j) ? Complex.ONE : Complex.ZERO;
			}
		for (int k = 0; k < n; k++)
		{
			// The row with the largest element in column k becomes the pivot row.
			int p = k;
			for (int i = k + 1; i < n; i++)
				if (m[i][k].mod() > m[p][k].mod())
					p = i;
			Complex[] h = m[k]; m[k] = m[p]; m[p] = h;
			h = inv[k]; inv[k] = inv[p]; inv[p] = h;
			// A zero pivot divides by zero here and fills the result with Inf/NaN.
			Complex pivot = m[k][k];
			for (int j = 0; j < n; j++)
			{
				m[k][j] = ComplexMath.divide(m[k][j], pivot);
				inv[k][j] = ComplexMath.divide(inv[k][j], pivot);
			}
			for (int i = 0; i < n; i++)
				if (i != k)
				{
					Complex f = m[i][k];
					for (int j = 0; j < n; j++)
					{
						m[i][j] = ComplexMath.add(m[i][j], ComplexMath.multiply(-1.0, ComplexMath.multiply(f, m[k][j])));
						inv[i][j] = ComplexMath.add(inv[i][j], ComplexMath.multiply(-1.0, ComplexMath.multiply(f, inv[k][j])));
					}
				}
		}
		ComplexSquareMatrix Ausg = new ComplexSquareMatrix(n);
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				Ausg.setElement(i, j, inv[i][j]);
		return Ausg;
	}

	/** A-Matrix der Direktform II (auch Zustandsform): erste Zeile -a[c+1]/a[0], Einsen unter der Diagonale.
	 * @param a Nennerkoeffizienten a[0..n]
	 */
	public static DoubleSquareMatrix A_Matrix(float[] a)
	{
		int n = a.length - 1;
		DoubleSquareMatrix Ausg = new DoubleSquareMatrix(n);
		for (int c = 0; c < n; c++)
			Ausg.setElement(0, c, -(double) a[c + 1] / a[0]);
		for (int c = 1; c < n; c++)
			Ausg.setElement(c, c - 1, 1.0);
		return Ausg;
	}

	/** B-Vektor der Direktform II: (1/a[0], 0, ..., 0).
	 */
	public static DoubleVector B_Matrix(float[] a)
	{
		DoubleVector Ausg = new DoubleVector(a.length - 1);
		Ausg.setComponent(0, 1.0 / a[0]);
		return Ausg;
	}

	/** C-Vektor der Direktform II: C[c] = b[c+1] - b[0]*a[c+1]/a[0].
	 */
	public static DoubleVector C_Matrix(float[] a, float[] b)
	{
		int n = a.length - 1;
		DoubleVector Ausg = new DoubleVector(n);
		for (int c = 0; c < n; c++)
			Ausg.setComponent(c, b[c + 1] - (double) b[0] * a[c + 1] / a[0]);
		return Ausg;
	}

	/** D der Direktform II: b[0]/a[0].
	 */
	public static double D_Matrix(float[] a, float[] b)
	{
		return (double) b[0] / a[0];
	}

	/** A-Matrix der Direktform III: erste Spalte -a[c+1]/a[0], Einsen ueber der Diagonale.
	 */
	public static DoubleSquareMatrix A_MatrixIII(float[] a, float[] b)
	{
		int n = a.length - 1;
		DoubleSquareMatrix Ausg = new DoubleSquareMatrix(n);
		for (int c = 0; c < n; c++)
			Ausg.setElement(c, 0, -(double) a[c + 1] / a[0]);
		for (int c = 1; c < n; c++)
			Ausg.setElement(c - 1, c, 1.0);
		return Ausg;
	}

	/** B-Vektor der Direktform III: B[c] = b[c+1] - a[c+1]*b[0]/a[0].
	 */
	public static DoubleVector B_MatrixIII(float[] a, float[] b)
	{
		int n = a.length - 1;
		DoubleVector Ausg = new DoubleVector(n);
		for (int c = 0; c < n; c++)
			Ausg.setComponent(c, b[c + 1] - (double) a[c + 1] * b[0] / a[0]);
		return Ausg;
	}

	/** C-Vektor der Direktform III: (1/a[0], 0, ..., 0).
	 */
	public static DoubleVector C_MatrixIII(float[] a, float[] b)
	{
		DoubleVector Ausg = new DoubleVector(a.length - 1);
		Ausg.setComponent(0, 1.0 / a[0]);
		return Ausg;
	}

	/** D der Direktform III: b[0]/a[0].
	 */
	public static double D_MatrixIII(float[] a, float[] b)
	{
		return (double) b[0] / a[0];
	}

	/** Diskrete A-Matrix (Halteglied 0. Ordnung): Ad = e^(A*T).
	 * @param T Abtastzeit
	 */
	public static DoubleSquareMatrix A_Matrix(double T, DoubleSquareMatrix A, DoubleVector B, DoubleVector C, double D)
	{
		int n = A.rows();
		double[][] E = Halteglied(T, A, B);
		DoubleSquareMatrix Ausg = new DoubleSquareMatrix(n);
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				Ausg.setElement(i, j, E[i][j]);
		return Ausg;
	}

	/** Diskreter B-Vektor (Halteglied 0. Ordnung): Bd = Integral 0..T e^(A*t) dt * B.
	 */
	public static DoubleVector B_Matrix(double T, DoubleSquareMatrix A, DoubleVector B, DoubleVector C, double D)
	{
		int n = A.rows();
		double[][] E = Halteglied(T, A, B);
		double[] array = new double[n];
		for (int i = 0; i < n; i++)
			array[i] = E[i][n];
		return new DoubleVector(array);
	}

	/** Diskreter C-Vektor: Cd = C (neues Objekt).
	 */
	public static DoubleVector C_Matrix(double T, DoubleSquareMatrix A, DoubleVector B, DoubleVector C, double D)
	{
		double[] array = new double[C.dimension()];
		for (int i = 0; i < array.length; i++)
			array[i] = C.getComponent(i);
		return new DoubleVector(array);
	}

	/** Diskretes D: Dd = D.
	 */
	public static double D_Matrix(double T, DoubleSquareMatrix A, DoubleVector B, DoubleVector C, double D)
	{
		return D;
	}

	/** Koeffizienten des Polynoms (x-r[0])*(x-r[1])*..., hoechste Potenz zuerst; {1} wenn keine Wurzeln.
	 * Die Imaginaerteile (0 bei konjugiert komplexen Paaren) werden verworfen.
	 */
	public static float[] Poly(Complex[] r)
	{
		Complex[] p = {Complex.ONE};
		for (int i = 0; i < r.length; i++)
		{
			Complex[] q = new Complex[p.length + 1];
			q[0] = p[0];
			for (int k = 1; k < p.length; k++)
				q[k] = ComplexMath.add(p[k], ComplexMath.multiply(-1.0, ComplexMath.multiply(r[i], p[k - 1])));
			q[p.length] = ComplexMath.multiply(-1.0, ComplexMath.multiply(r[i], p[p.length - 1]));
			p = q;
		}
		float[] Ausg = new float[p.length];
		for (int k = 0; k < p.length; k++)
			Ausg[k] = (float) p[k].real();
		return Ausg;
	}

	/** Pol- und Nullstellen des Systems A, B, C, D.
	 * Pole = Eigenwerte von A, Nullstellen = Wurzeln von C*adj(sI-A)*B + D*det(sI-A).
	 */
	public static ZPWerte eig(DoubleSquareMatrix A, DoubleVector B, DoubleVector C, double D)
	{
		int n = A.rows();
		double[][] a = new double[n][n];
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				a[i][j] = A.getElement(i, j);

		// Leverrier-Faddeev: adj(sI-A) = M0*s^(n-1) + ... + M(n-1), det(sI-A) = c0*s^n + ... + cn.
		// Coefficient k of the numerator is C*M(k-1)*B + D*ck.
		double[] Zaehler = new double[n + 1];
		double[][] M = new double[n][n];
		for (int i = 0; i < n; i++)
			M[i][i] = 1.0;
		Zaehler[0] = D;
		for (int k = 1; k <= n; k++)
		{
			double cMb = 0.0;
			for (int i = 0; i < n; i++)
				for (int j = 0; j < n; j++)
					cMb += C.getComponent(i) * M[i][j] * B.getComponent(j);
			double[][] AM = new double[n][n];
			double spur = 0.0;
			for (int i = 0; i < n; i++)
			{
				for (int j = 0; j < n; j++)
					for (int l = 0; l < n; l++)
						AM[i][j] += a[i][l] * M[l][j];
				spur += AM[i][i];
			}
			double ck = -spur / k;
			for (int i = 0; i < n; i++)
				AM[i][i] += ck;
			M = AM;
			Zaehler[k] = cMb + D * ck;
		}

		ZPWerte Ausg = new ZPWerte();
		Ausg.Pole = Eigenwerte(a);
		Ausg.Zero = Wurzeln(Zaehler);
		return Ausg;
	}

	/** Exponential der Matrix [[A, B], [0, 0]]*T; oben links steht Ad, in der letzten Spalte Bd.
	 */
	private static double[][] Halteglied(double T, DoubleSquareMatrix A, DoubleVector B)
	{
		int n = A.rows();
		double[][] m = new double[n + 1][n + 1];
		for (int i = 0; i < n; i++)
		{
			for (int j = 0; j < n; j++)
				m[i][j] = A.getElement(i, j) * T;
			m[i][n] = B.getComponent(i) * T;
		}
		// Scaling and squaring: e^m = (e^(m/2^s))^(2^s) with |m/2^s| <= 1/2, where the Taylor
		// series converges fast.
		double norm = 0.0;
		for (int i = 0; i <= n; i++)
		{
			double zeile = 0.0;
			for (int j = 0; j <= n; j++)
				zeile += Math.abs(m[i][j]);
			norm = Math.max(norm, zeile);
		}
		int s = 0;
		while (norm > 0.5 && s < 1100)
		{
			norm /= 2.0;
			s++;
		}
		double f = Math.pow(2.0, -s);
		for (int i = 0; i <= n; i++)
			for (int j = 0; j <= n; j++)
				m[i][j] *= f;
		double[][] E = new double[n + 1][n + 1];
		double[][] term = new double[n + 1][n + 1];
		for (int i = 0; i <= n; i++)
		{
			E[i][i] = 1.0;
			term[i][i] = 1.0;
		}
		for (int k = 1; k <= 20; k++)
		{
			term = mal(term, m);
			for (int i = 0; i <= n; i++)
				for (int j = 0; j <= n; j++)
				{
					term[i][j] /= k;
					E[i][j] += term[i][j];
				}
		}
		for (int k = 0; k < s; k++)
			E = mal(E, E);
		return E;
	}

	private static double[][] mal(double[][] x, double[][] y)
	{
		int n = x.length;
		double[][] z = new double[n][n];
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				for (int l = 0; l < n; l++)
					z[i][j] += x[i][l] * y[l][j];
		return z;
	}

	/** Wurzeln eines Polynoms p[0]*x^m + ... + p[m] als Eigenwerte der Begleitmatrix.
	 * Fuehrende (fast) Nullen werden uebergangen; ein Nullpolynom hat keine Wurzeln.
	 */
	private static Complex[] Wurzeln(double[] p)
	{
		double max = 0.0;
		for (int i = 0; i < p.length; i++)
			max = Math.max(max, Math.abs(p[i]));
		int start = 0;
		while (start < p.length && Math.abs(p[start]) <= 1e-10 * max)
			start++;
		int m = p.length - 1 - start;
		if (m <= 0)
			return new Complex[0];
		double[][] a = new double[m][m];
		for (int c = 0; c < m; c++)
			a[0][c] = -p[start + c + 1] / p[start];
		for (int c = 1; c < m; c++)
			a[c][c - 1] = 1.0;
		return Eigenwerte(a);
	}

	/** Eigenwerte einer reellen Matrix: Hessenbergform (Gauss-Elimination), dann QR-Verfahren
	 * mit doppeltem Shift. Kleine Imaginaerteile werden 0, komplexe Werte kommen als exakt
	 * konjugierte Paare.
	 */
	private static Complex[] Eigenwerte(double[][] a0)
	{
		int n = a0.length;
		double[][] h = new double[n][n];
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				h[i][j] = a0[i][j];

		// Reduction to upper Hessenberg form by elimination with pivoting.
		for (int m = 1; m < n - 1; m++)
		{
			double x = 0.0;
			int p = m;
			for (int j = m; j < n; j++)
				if (Math.abs(h[j][m - 1]) > Math.abs(x))
				{
					x = h[j][m - 1];
					p = j;
				}
			if (p != m)
			{
				for (int j = m - 1; j < n; j++)
				{
					double t = h[p][j]; h[p][j] = h[m][j]; h[m][j] = t;
				}
				for (int j = 0; j < n; j++)
				{
					double t = h[j][p]; h[j][p] = h[j][m]; h[j][m] = t;
				}
			}
			if (x != 0.0)
				for (int i = m + 1; i < n; i++)
				{
					double y = h[i][m - 1];
					if (y != 0.0)
					{
						y /= x;
						h[i][m - 1] = 0.0;
						for (int j = m; j < n; j++)
							h[i][j] -= y * h[m][j];
						for (int j = 0; j < n; j++)
							h[j][m] += y * h[j][i];
					}
				}
		}

		double[] wr = new double[n];
		double[] wi = new double[n];
		double eps = Math.pow(2.0, -52.0);
		double norm = 0.0;
		for (int i = 0; i < n; i++)
			for (int j = Math.max(i - 1, 0); j < n; j++)
				norm += Math.abs(h[i][j]);
		double exshift = 0.0;
		double p = 0, q = 0, r = 0, s = 0, z = 0, w, x, y;
		int nn = n - 1;
		int iter = 0;
		while (nn >= 0)
		{
			// Look for a single small subdiagonal element.
			int l = nn;
			while (l > 0)
			{
				s = Math.abs(h[l - 1][l - 1]) + Math.abs(h[l][l]);
				if (s == 0.0)
					s = norm;
				if (Math.abs(h[l][l - 1]) < eps * s)
					break;
				l--;
			}
			// Without convergence (e.g. NaN from a[0] = 0) the value is taken as it is.
			if (iter > 100)
				l = nn;
			if (l == nn)
			{
				// One root.
				wr[nn] = h[nn][nn] + exshift;
				wi[nn] = 0.0;
				nn--;
				iter = 0;
			}
			else if (l == nn - 1)
			{
				// Two roots from the trailing 2x2 block.
				w = h[nn][nn - 1] * h[nn - 1][nn];
				p = (h[nn - 1][nn - 1] - h[nn][nn]) / 2.0;
				q = p * p + w;
				z = Math.sqrt(Math.abs(q));
				x = h[nn][nn] + exshift;
				if (q >= 0)
				{
					z = (p >= 0) ? p + z : p - z;
					wr[nn - 1] = x + z;
					wr[nn] = wr[nn - 1];
					if (z != 0.0)
						wr[nn] = x - w / z;
					wi[nn - 1] = 0.0;
					wi[nn] = 0.0;
				}
				else
				{
					wr[nn - 1] = x + p;
					wr[nn] = x + p;
					wi[nn - 1] = z;
					wi[nn] = -z;
				}
				nn -= 2;
				iter = 0;
			}
			else
			{
				x = h[nn][nn];
				y = h[nn - 1][nn - 1];
				w = h[nn][nn - 1] * h[nn - 1][nn];
				// Exceptional shifts after 10 and 30 iterations without convergence.
				if (iter == 10)
				{
					exshift += x;
					for (int i = 0; i <= nn; i++)
						h[i][i] -= x;
					s = Math.abs(h[nn][nn - 1]) + Math.abs(h[nn - 1][nn - 2]);
					x = y = 0.75 * s;
					w = -0.4375 * s * s;
				}
				if (iter == 30)
				{
					s = (y - x) / 2.0;
					s = s * s + w;
					if (s > 0)
					{
						s = Math.sqrt(s);
						if (y < x)
							s = -s;
						s = x - w / ((y - x) / 2.0 + s);
						for (int i = 0; i <= nn; i++)
							h[i][i] -= s;
						exshift += s;
						x = y = w = 0.964;
					}
				}
				iter++;
				// Look for two consecutive small subdiagonal elements.
				int m = nn - 2;
				while (m >= l)
				{
					z = h[m][m];
					r = x - z;
					s = y - z;
					p = (r * s - w) / h[m + 1][m] + h[m][m + 1];
					q = h[m + 1][m + 1] - z - r - s;
					r = h[m + 2][m + 1];
					s = Math.abs(p) + Math.abs(q) + Math.abs(r);
					p /= s;
					q /= s;
					r /= s;
					if (m == l)
						break;
					if (Math.abs(h[m][m - 1]) * (Math.abs(q) + Math.abs(r))
						< eps * (Math.abs(p) * (Math.abs(h[m - 1][m - 1]) + Math.abs(z) + Math.abs(h[m + 1][m + 1]))))
						break;
					m--;
				}
				for (int i = m + 2; i <= nn; i++)
				{
					h[i][i - 2] = 0.0;
					if (i > m + 2)
						h[i][i - 3] = 0.0;
				}
				// Double QR step on rows l..nn and columns m..nn.
				for (int k = m; k <= nn - 1; k++)
				{
					boolean notlast = (k != nn - 1);
					if (k != m)
					{
						p = h[k][k - 1];
						q = h[k + 1][k - 1];
						r = notlast ? h[k + 2][k - 1] : 0.0;
						x = Math.abs(p) + Math.abs(q) + Math.abs(r);
						if (x == 0.0)
							continue;
						p /= x;
						q /= x;
						r /= x;
					}
					s = Math.sqrt(p * p + q * q + r * r);
					if (p < 0)
						s = -s;
					if (s != 0)
					{
						if (k != m)
							h[k][k - 1] = -s * x;
						else if (l != m)
							h[k][k - 1] = -h[k][k - 1];
						p = p + s;
						x = p / s;
						y = q / s;
						z = r / s;
						q = q / p;
						r = r / p;
						for (int j = k; j <= nn; j++)
						{
							p = h[k][j] + q * h[k + 1][j];
							if (notlast)
							{
								p = p + r * h[k + 2][j];
								h[k + 2][j] -= p * z;
							}
							h[k][j] -= p * x;
							h[k + 1][j] -= p * y;
						}
						for (int i = l; i <= Math.min(nn, k + 3); i++)
						{
							p = x * h[i][k] + y * h[i][k + 1];
							if (notlast)
							{
								p = p + z * h[i][k + 2];
								h[i][k + 2] -= p * r;
							}
							h[i][k] -= p;
							h[i][k + 1] -= p * q;
						}
					}
				}
			}
		}

		Complex[] Ausg = new Complex[n];
		for (int i = 0; i < n; i++)
		{
			// Rounding leaves a double real root as a pair with a tiny imaginary part; both halves
			// of such a pair get the same |wi| and so both become real.
			if (Math.abs(wi[i]) <= 1e-6 * Math.max(1.0, Math.abs(wr[i])))
				wi[i] = 0.0;
			Ausg[i] = new Complex(wr[i], wi[i]);
		}
		return Ausg;
	}
}
