package SolleLia;

import TellaFen.DoubleSquareMatrix;
import TellaFen.DoubleVector;
import TellaFen.MatrixMath;
import TellaFen.VectorMath;

import SignalInput.Signal;

// Klasse zur Berechnung der Zustandsdarstellung

public class ZustandDarstellung
{
	Signal Eingang;
	float[] z;                       // Zeitbereich
	public DoubleSquareMatrix A, Ad; // Matrix die den Zustandsvektor bestimmt
	public DoubleSquareMatrix E;
	DoubleVector B, C, Bd, Cd;       // Vektor mit dim = dim(A)
	double D, Dd;                    // y = <C|z> + D * x
	float[] X, Y;                    // Eingangssignal x(i), Ausgangssignal y(i)
	float[][] Z;                     // Z[j][i] = j. Komponente des Zustandsvektors zum Zeitpunkt i*Ts
	int Order;
	DoubleVector ZNew, ZOld;         // der neue und der alte Zustand

	/**
	 * Runs the whole simulation at construction: M passes over the input, X.length * M steps,
	 * filling Y and every state component in Z. E is the identity matrix of the order of A.
	 */
	public ZustandDarstellung(int M, Signal Eingang, DoubleSquareMatrix A, DoubleVector B, DoubleVector C, double D)
	{
		E = new DoubleSquareMatrix(A.rows());
		for (int i = 0; i < A.rows(); i++)
		{E.setElement(i, i, 1D);}

		this.Eingang = Eingang;
		this.A = A;
		this.B = B;
		this.C = C;
		this.D = D;
		X = 	this.Eingang.Ampl;
		Z = new float[this.A.rows()][X.length * M];
		Y = new float[X.length * M];
		Order = this.A.rows();
		ZNew  = new DoubleVector(this.A.rows());
		ZOld  = new DoubleVector(this.A.rows());
		for (int Stand = 0; Stand < X.length * M; Stand++)
		{Laufe(Stand);}
	}

	void Laufe(int index)
	{
		int X_i;
		// Index in das Eingangssignal zurückführen
		for (X_i = index; X_i >= X.length; X_i = X_i - X.length + 1)
		{}
		// Next state ZNew = A * ZOld + x * B, computed from the state before this step.
		ZNew = VectorMath.add(MatrixMath.multiply(A, ZOld), VectorMath.scalarMultiply(X[X_i], B));
		// The output uses ZOld, so y at step i depends on the state before the update, not on
		// ZNew.
		Y[index] = (float)(VectorMath.scalarProduct(C, ZOld) + D * X[X_i]);
		// ZOld may be overwritten only after Y is computed, otherwise the output would see the new
		// state.
		for (int j = 0; j < A.rows(); j++)
		{
			Z[j][index] = (float)ZNew.getComponent(j);
			ZOld.setComponent(j, ZNew.getComponent(j));
		}
	}

}
