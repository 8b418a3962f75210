/*
 * Holds one sampled complex signal and builds it from a magnitude shape and a phase shape, each
 * chosen by a name string, plus three byte parameters. create stores the names and parameters and
 * then calls recreate to fill Werte. recreate computes a magnitude array and a phase array with
 * the static shape helpers and joins them per sample with Complex.polar; the "e-function" type
 * instead writes complex values directly. FFT_Invers takes a spectrum centred in Werte, reorders
 * and zero-pads it for FourierMath.inverseTransform, and returns the result centred again as a new
 * TIME signal. getNorm and getRoundedNorm give the plot scale for a display kind.
 */
package Boxes;

import TellaFen.Complex;
import TellaFen.FourierMath;

/**
 * Definiert das Signal, wie es durch die Parameter der Leisten im Interface
 * beschrieben wird und bietet Funktionen darauf an
 *
 */
public class Signal {
	/**
	 * Room codes kept in signalRaum and set through setRoom.
	 */
	public static final byte TIME = 1;
	public static final byte FREQUENCY = 2;

	//Wertetabelle
	public Complex[] Werte;

	//Raum in dem sich Signal befindet
	private byte signalRaum = TIME;
	/**
	 * Sample count read by recreate and getNorm; the default 401 is odd, so the centre sample sits
	 * at index 200.
	 */
	private int samples = 401;

	/**
	 * Meaning depends on the type: Parameter1 is width or position of the magnitude shape and is
	 * also the width for the linear phase, Parameter2 is the second magnitude setting, Parameter3
	 * the phase setting.
	 */
	private byte Parameter1;
	private byte Parameter2;
	private byte Parameter3;

	//öffentlich, um ganz leicht nach Art des Signals abfragen zu können
	public String TypBetrag;
	public String TypPhase;
	/**
	 * Set by FFT_Invers to mark its result; create leaves it untouched.
	 */
	public String TypZeit;

	public Signal() {
	}

	public Signal(String TypBetrag, byte signalRaum, byte Parameter1, byte Parameter2,
		String TypPhase, byte Parameter3) {
		create(TypBetrag, signalRaum, Parameter1, Parameter2, TypPhase, Parameter3);
	}

	public void create(String TypBetrag, byte signalRaum, byte Parameter1, byte Parameter2,
		String TypPhase, byte Parameter3) {
		this.TypBetrag = TypBetrag;
		this.TypPhase = TypPhase;
		this.Parameter1 = Parameter1;
		this.Parameter2 = Parameter2;
		this.Parameter3 = Parameter3;
		this.signalRaum = signalRaum;

		recreate();
	}

	/**
	 * Rebuilds Werte from the stored names and parameters at the current sample count; a name that
	 * matches no branch leaves that magnitude or phase array at all zeros.
	 */
	protected void recreate() {
		float[] Betrag = new float[samples];
		float[] Phase = new float[samples];
		Werte = new Complex[samples];
		//ggf. Nullfunktion (falls Phase nicht definiert ist)
		if (TypBetrag == "rectangle") {
			Betrag = Rechteck(samples, Parameter1, Parameter2);
		} else if (TypBetrag == "triangle") {
			Betrag = Dreieck(samples, Parameter1, Parameter2);
		} else if (TypBetrag == "modulated rectangle") {
			Betrag = moduliertesRechteck(samples, Parameter1, Parameter2);
		} else if (TypBetrag == "si-function") {
			Betrag = si(samples, Parameter1);
		} else if (TypBetrag == "dirac") {
			Betrag = dirac(samples, Parameter1);
		} else if (TypBetrag == "Cosine-Window") {
			Betrag = Cosine_Fenster(samples, Parameter1, Parameter2);
		}
		if (TypBetrag == "si-function") {
			// After an si magnitude, Parameter1 is overwritten with 100 before the phase is built,
			// so the linear phase then spans all samples, and the field keeps 100 for later calls.
			Parameter1 = 100;
		} //für si als default
		if (TypPhase == "linear") {
			Phase = linear(samples, Parameter1, Parameter3);
		} else if (TypPhase == "symmetrical") {
			Phase = symmetrisch(samples, Parameter1, Parameter3);
		} else if (TypPhase == "asymmetrical") {
			Phase = asymmetrisch(samples, Parameter3);
		}
		// Here the magnitude and phase arrays are ignored: with 401 samples omega runs from
		// -200/401 to 200/401, and each value is tau/(1+(tau·omega)²) plus
		// i·omega·tau²/(1+(tau·omega)²).
		if (TypBetrag == "e-function") {
			double Mitte = samples / 2;
			double tau = Parameter1;
			for (int i = 0; i < samples; i++) {
				double omega = (i - Mitte) / samples;
				double nenner = 1 + Math.pow(tau * omega, 2);
				double imag = omega * Math.pow(tau, 2) / nenner;
				Werte[i] = new Complex(tau / nenner, imag);
			}
		} else {
			for (int i = 0; i < samples; i++) {
				Werte[i] = Complex.polar(Betrag[i], Phase[i]);
			}
		}
	} //recreate

//INVERSE FFT
	/**
	 *
	 * @param aktSignal Signal, dessen Werte zurücktransformiert werden
	 * @param laenge Länge der Transformation
	 * @return inverse Fouriertransformierte als Signal im Zeitraum
	 */
	public static Signal FFT_Invers(Signal aktSignal, int laenge) {
		Complex[] Eingabe_wrap = aktSignal.Werte;
		Complex[] Eingabe = new Complex[laenge];
		// hh is the centre index; with 401 values hh is 200, so indices 200..400 go to
		// Eingabe[0..200] and indices 199..0 to the last 200 slots, putting the centre first. This
		// needs an odd value count and laenge of at least 2·hh+1.
		int hh = Eingabe_wrap.length / 2;
		for (int i = 0; i <= hh; i++) {
			Eingabe[i] = Eingabe_wrap[i + hh];

			if (i < hh) {
				Eingabe[Eingabe.length - 1 - i] = Eingabe_wrap[hh - 1 - i];
			}

		}
		// When laenge is larger, the slots between the two halves are still null and are padded
		// with zeros.
		for (int i = 0; i < laenge; i++) {
			if (Eingabe[i] == null) {
				Eingabe[i] = Complex.ZERO;
			}
		}

// inverse Transformation
		Complex[] Ausgabe = FourierMath.inverseTransform(Eingabe);

		Signal signalOut = new Signal();
		signalOut.setRoom(Signal.TIME);
		// The result keeps the input's sample count, and Werte is allocated at that size, so it
		// must be at least 2·hh+1.
		signalOut.setSamples(aktSignal.getSamples());
		signalOut.TypZeit = "inverse Fouriertransformierte";

		signalOut.Werte = new Complex[signalOut.getSamples()];
		// Reverses the reordering: output index 0 goes to the centre hh and the last output
		// entries fill the left half, so time zero sits in the middle.
		for (int i = 0; i <= hh; i++) {
			signalOut.Werte[hh + i] = Ausgabe[i];
			if (i < hh) {
				signalOut.Werte[hh - i - 1] = Ausgabe[Ausgabe.length - 1 - i];
			}
		}

		return signalOut;
	} //FFT_Invers()

//SETTING THE FUNCTIONS
	protected static float[] Rechteck(int samples, byte breite, byte Position) {
		float b = (float) breite / 100;
		float p = (float) (Position * 2) / 100;
		float[] Ausgabe = new float[samples];
		int Anfang = (int) ( (samples - samples * b) / 2);
		int Ende = samples - 1 - Anfang;
		int Verschiebung = (int) (Anfang * p);
		Anfang += Verschiebung;
		Ende += Verschiebung;
		for (int i = 0; i < samples; i++) {
			if (i >= Anfang && i <= Ende) {
				Ausgabe[i] = 1f;
			} else {
				Ausgabe[i] = 0f;
			}
		}
		return Ausgabe;
	} //Rechteck

	/**
	 * Sets two unit samples placed symmetrically about samples/2, offset by position percent of
	 * half the length; with 401 samples, position 50 gives ones at 100 and 300, and position 0 a
	 * single one at 200.
	 */
	protected static float[] dirac(int samples, byte position) {
		float[] Ausgabe = new float[samples];
		int offset = (int) (samples / 2 * ((float) position / 100));
		for (int i = 0; i < samples; i++) {
			if (i == samples / 2 - offset || i == samples / 2 + offset) {
				Ausgabe[i] = 1f;
			} else {
				Ausgabe[i] = 0f;
			}
		}
		return Ausgabe;
	} //dirac

	/**
	 * Inside the centred window, rises linearly from hoehe/100 at Anfang to 1 at Mitte and falls
	 * back to that level at Ende; breite 100 and hoehe 0 on 401 samples go from 0 at index 0 to 1
	 * at 200 and back to 0 at 400.
	 */
	protected static float[] Dreieck(int samples, byte breite, byte hoehe) {
		float b = (float) breite / 100;
		float h = (float) hoehe / 100;
		float[] Ausgabe = new float[samples];
		int Anfang = (int) ( (samples - samples * b) / 2);
		int Ende = samples - 1 - Anfang;
		int Mitte = (samples - 1) / 2;
		for (int i = 0; i < samples; i++) {
			if (i >= Anfang && i <= Ende) {
				if (i < Mitte) {
					Ausgabe[i] = (1 - h) / (Mitte - Anfang) * (i - Anfang) + h;
				} else {
					Ausgabe[i] = 1 - (1 - h) / (Ende - Mitte) * (i - Mitte);
				}
			} else {
				Ausgabe[i] = 0f;
			}
		}
		return Ausgabe;
	} //Dreieck()

	/**
	 * Inside the centred window, 0.7 + 0.3·cos gives values from 0.4 to 1, with modGrad whole
	 * cosine periods between Anfang and Ende; outside it is 0.
	 */
	protected static float[] moduliertesRechteck(int samples, byte breite, byte modGrad) {
		float b = (float) breite / 100;
		float[] Ausgabe = new float[samples];
		int Anfang = (int) ( (samples - samples * b) / 2);
		int Ende = samples - 1 - Anfang;
		for (int i = 0; i < samples; i++) {
			if (i >= Anfang && i <= Ende) {
				Ausgabe[i] = (float)
					(0.7 + 0.3 *
					 Math.cos(Math.PI * 2 * modGrad / (Ende - Anfang) * (i - Anfang)));
			} else {
				Ausgabe[i] = 0f;
			}
		}
		return Ausgabe;
	} ////moduliertesRechteck

	/**
	 * Evaluates sin(a·x)/(a·x) with x counted from the centre and a = Parameter/100; x = 0 takes
	 * the limit 1 to avoid dividing by zero. With Parameter 100 the zero crossings lie every π
	 * samples.
	 */
	protected static float[] si(int samples, byte Parameter) {
		float[] Ausgabe = new float[samples];
		float a = (float) Parameter / 100;
		int Mitte = (samples - 1) / 2;
		for (int i = 0; i < samples; i++) {
			int x = i - Mitte;
			if (x == 0) {
				Ausgabe[i] = 1f;
			} else {
				Ausgabe[i] = (float) (Math.sin( ( (double) x * a)) / (x * a));
			}
		}
		return Ausgabe;
	} //si()

	/**
	 * Writes a raised cosine of bb samples from 2a at its edges to nearly 1 in its middle, with a
	 * = Parameter/200; Parameter 0 gives a Hann shape and 100 a flat 1. E.g. 401 samples at breite
	 * 50 give bb 201, anfang 100, and writes to indices 100..301.
	 */
	protected static float[] Cosine_Fenster(int samples, byte breite, byte Parameter) {
		float[] Ausgabe = new float[samples];
		float a = (float) Parameter / 200;
		int bb = samples * breite / 100;
		if (bb % 2 == 0) {
			bb++;
		} //immer ungerade!
		int anfang = (samples - bb) / 2;
		// nicht über das Ende des Arrays hinaus schreiben
		for (int i = 0; i <= bb && i + anfang < samples; i++) {
			Ausgabe[i + anfang] = (float)
				(0.5 + a - (0.5 - a) *
				 Math.cos(Math.PI * 2 * i / bb));
		}
		return Ausgabe;
	} //Cosine_Fenster

	protected static float[] linear(int samples, byte breite, byte Parameter) {
		float[] Ausgabe = new float[samples];
		float bp = (float) breite / 100 * samples;
		//Intervall rechts und links von Mitte
		int Mitte = (samples - 1) / 2;
		// The phase changes by Parameter times 2π over bp samples. A width of 0 (dirac at position
		// 0) has only the centre sample, whose phase is 0, so the slope is 0 there.
		float steigung = (bp == 0) ? 0 : Parameter * 2 * (float) Math.PI / bp;
		// Index Mitte gets phase 0; e.g. 401 samples, breite 50 and Parameter 1 give bp 200.5 and
		// a slope of about 0.0313 rad per sample.
		for (int i = -Mitte; i <= Mitte; i++) {
			Ausgabe[Mitte + i] = steigung * i;
		}
		return Ausgabe;
	} //linear

	/**
	 * Gives atan(Parameter·0.005·(i-Mitte)), an odd curve through 0 at the centre that stays
	 * within ±π/2.
	 */
	protected static float[] symmetrisch(int samples, byte breite, byte Parameter) {
		float[] Ausgabe = new float[samples];
		int Mitte = (samples - 1) / 2;
		float param = Parameter * 0.005F;
		for (int i = 0; i < samples; i++) {
			Ausgabe[i] = (float) Math.atan(param * (i - Mitte));
		}
		return Ausgabe;
	} //symmetrisch

	/**
	 * Not centred: starts at π at index 0 and falls as (peak·i/samples)² grows, with peak =
	 * (Parameter+1)/20; Parameter 19 gives peak 1 and about 1.005·π/2 at the last of 401 samples.
	 */
	protected static float[] asymmetrisch(int samples, byte Parameter) {
		float[] Ausgabe = new float[samples];
		int Mitte = (samples - 1) / 2;
		float peak = (float) (Parameter + 1) / 20;
		for (int i = 0; i < samples; i++) {
			Ausgabe[i] = (float) (Math.PI / 2 * (2 - Math.pow( ( (double) peak * i / samples), 2)));
		}
		return Ausgabe;
	} //asymmetrisch

//GET-, SET-Funktionen

	/**
	 *
	 * @param ausgabeArt Art der Ausgabe
	 * @return Betrag der Signalhöhe, also Max(abs(Werte))
	 */
	public double getNorm(byte ausgabeArt) {
		// PHASE returns π at once and MODULUS the largest mod. REAL and IMAGINARY take the largest
		// absolute part; COMPLEX runs both loops and so gets the larger of the two. Any other kind
		// returns 0. The loops read samples entries, so Werte needs at least that many.
		double max = 0;
		if (ausgabeArt == OutputPanel.PHASE) {
			max = Math.PI;
			return max;
		}

		if (ausgabeArt == OutputPanel.MODULUS) {
			for (int i = 0; i < samples; i++) {
				if (max < Werte[i].mod()) {
					max = Werte[i].mod();
				}
			}
			return max;
		}

		if (ausgabeArt == OutputPanel.REAL || ausgabeArt == OutputPanel.COMPLEX) {
			for (int i = 0; i < samples; i++) {
				double help = Math.abs(Werte[i].real());
				if (max < help) {
					max = help;
				}
			}
		}
		if (ausgabeArt == OutputPanel.IMAGINARY || ausgabeArt == OutputPanel.COMPLEX) {
			for (int i = 0; i < samples; i++) {
				double help = Math.abs(Werte[i].imag());
				if (max < help) {
					max = help;
				}
			}
		}
		return max;
	} //getNorm()

	/**
	 *
	 * @param ausgabeArt Art der Ausgabe
	 * @return gerundeter Wert von getNorm()
	 */
	public double getRoundedNorm(byte ausgabeArt) {
		// π passes through unchanged, which covers PHASE. Other values go to 1, 2.5, 5 or 10 times
		// ten to the exponent from MyDouble; a mantissa of 3.2 with exponent 0 gives 5.
		double max = getNorm(ausgabeArt);
		if (max == Math.PI) {
			return max;
		}
		MyDouble md = new MyDouble(max);
		double man = md.getMantisse();
		double offset = Math.pow(10.0, md.getExp());
		if (man <= 1.01) {
			return 1 * offset;
		}
		if (man <= 2.5) {
			return 2.5 * offset;
		}
		if (man <= 5) {
			return 5 * offset;
		}
		return 10 * offset;
	} //getRoundedNorm()

	/**
	 * Read/Write
	 */
	public void setSamples(int newSamples) {
		// Negative counts are ignored; Werte keeps its size here, and the new count takes effect
		// at the next recreate.
		if (newSamples >= 0) {
			samples = newSamples;
		}
	}

	public int getSamples() {
		return samples;
	}

	/**
	 * Read/Write
	 */
	public void setRoom(byte signalRoom) {
		this.signalRaum = signalRoom;
	}

	public byte getRoom() {
		return signalRaum;
	}

} //end of Signal
