package Boxes;

// Zerlegt einen Double-Wert in Mantisse und Zehnerexponent und rundet ihn.

class MyDouble
{
	private double d;
	private short exponent;
	private double mantissa;

	public MyDouble(double d)
	{
		// Übergibt der Klasse den zu verarbeitenden Double-Wert d
		if (d != 0)
		{
			this.d = d;
			double bd = Math.abs(d);
			// Search bounds for the decimal exponent, covering the range of double.
			short ug = -324;
			short og = 308;
			short exp = 0;

			// Exponent per Intervallhalbierung suchen, bis 1 <= Mantisse < 10
			double vgl;
			// Bisection on the exponent, e.g. 350 ends with exp = 2 and mantissa 3.5. The sign is
			// dropped, since the mantissa comes from |d|.
			for (vgl = bd; vgl < 1 || vgl >= 10; vgl = bd / Math.pow(10, exp))
			{
				if (vgl < 1)
					{og = exp; }
				else {ug = exp; }
				exp = (short)((og + ug) / 2);
			}
			this.exponent = exp;
			this.mantissa = vgl;
		}
		else
		{
			// Zero gives mantissa 0, so both rounding methods return 0.
			exponent = 1;
			mantissa = 0;
		}
	}

	public short getExp()
	{
		// liefert den Exponent des Double-Wertes d
		return this.exponent;
	}

	public double getMantisse()
	{
		// liefert die Mantisse des Double-Wertes d mit bd = Math.Abs(d) = Mantisse*(10^Exp)
		return mantissa;
	}

	public double getRounded()
	{
		// rundet die Mantisse auf die nächste ganze Zahl auf
		double rdm = Math.rint(mantissa);
		// rint may round down; adding 1 then yields the ceiling, e.g. 3.2 to 4. A whole mantissa
		// such as 3.0 is kept.
		if ( (rdm - mantissa) < 0 )
			{rdm += 1; }
		rdm *= Math.pow(10, exponent);
		return rdm;
	}

	public double getRounded(byte geltendeZiffern)
	{
		// Rundet d auf die angegebene Anzahl geltender Ziffern (1 bis 10)
		if (geltendeZiffern < 1 || geltendeZiffern > 10)
			{geltendeZiffern = 10; }
		geltendeZiffern -= 1;

		// e.g. 3 significant digits gives 100, so mantissa 3.14159 becomes 3.14.
		long newexp = (long)Math.pow(10, geltendeZiffern);
		double RoundedMantissa = Math.rint(mantissa * newexp) / newexp;
		return RoundedMantissa * Math.pow(10, exponent);
	}
}
