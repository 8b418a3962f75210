package wiener;

import TellaFen.Complex;
import TellaFen.ComplexMath;
import TellaFen.FourierMath;

import sun.audio.AudioData;
import sun.audio.AudioDataStream;
import sun.audio.AudioPlayer;

/**
* Klasse zur Daten- und Spektrumverwaltung
*/
public class Signal 
	{
	//Defaultlaenge des Rohspektrums
	public static final int length = 8192;

	//Defaultlaenge des geglaetteten Spektrums
	public static final int fLength = 8192;

	//Leeres Signal
	private static final float[] Zeros = new float[8192];

	//Die verwendete Datenrate
	public static final int Datenrate = 8192;

	public Signal()
		
		{
		// This gives only one slot. setSpecialData needs five slots, and setNoiseData needs
		// Nummer+1.
		time = new float[1][];
		spectrum = new Complex[1][];
		PDS = new float[1][];
		PDS_interpol = new float[1][];
		init();
		}
		
	public Signal(int number)
		{
		time = new float[number][];
		spectrum = new Complex[number][];
		PDS = new float[number][];
		PDS_interpol = new float[number][];
		init();
		}

	private void init()
		{

		//Nummer des aktuellen Signals
		aktNumber = 0;

		// Only slot 0 and aktNumber are reset. Other slots keep their data, which is also the case
		// after clear().
		time[0]=new float[8192];
		spectrum[0]=new Complex[8192];
		PDS[0]=null;
		PDS_interpol[0]=null;
		// Slot 0 starts with a zero spectrum, not null, so getSpectrum does not compute it lazily.
		for(int i=0;i<spectrum[0].length;i++)
			spectrum[0][i]=Complex.ZERO;
		}
	
	/**
	 * playSound() gibt die aktuelle Daten-Sequenz als u-law-Ton aus
	 */
	public void playSound()
	{
		if(time[aktNumber]!=null) {
			byte[] sgl = new byte[time[aktNumber].length];

			// Scaling maps 1.0 to 16383. Samples beyond about ±2 fall past the last u-law segment
			// and are clipped.
			for (int i = 0; i < sgl.length; i++)
				sgl[i] = pcm2ulaw((int) (16383.5f * time[aktNumber][i]));

			AudioData ad = new AudioData(sgl);
			AudioDataStream ads = new AudioDataStream(ad);
			AudioPlayer.player.start(ads);
		}

	}

	/**
	 * Setzen von AktNumber
	 */
	 public void setAktNumber(int num)
	 {
	 	aktNumber = num;
	 }

	/**
	 * getData() gibt Daten-Sequenz an aktueller Position aktNumber zurueck
	 */
	public float[] getData() 
		{
		return time[aktNumber];
		}

	/**
	 * getSpectrum() gibt Spektrum an aktueller Position aktNumber zurueck
	 */
	public Complex[] getSpectrum() 
		{
		// Only a null slot is computed. A spectrum stored earlier stays even after setData.
		if(spectrum[aktNumber] == null)
			spectrum[aktNumber] = calculateSpectrum();
		return spectrum[aktNumber];
		}
		
	/**
	 * calculateSpectrum() berechnet das Spektrum
	 */
	public Complex[] calculateSpectrum() 
		{
			// With no samples, the stored spectrum is returned unchanged and may be null.
			if(time[aktNumber]!=null) {
				Complex[] in = FourierMath.fill(time[aktNumber],8192);
				spectrum[aktNumber] = FourierMath.sort(FourierMath.transform(in));
			}
		return spectrum[aktNumber];
		}


	/**
	 * setSpectrum() uebergibt an aktueller Position ein Spektrum
	 */
	public void setSpectrum(Complex[] newSpectrum)
		{
		spectrum[aktNumber]=newSpectrum;
		}

	/**
	 * setData() uebergibt an aktueller Position eine Daten-Sequenz
	 */
	public void setData(float[] newData)
		{
		// This does not clear the cached spectrum, PDS or interpolated PDS of the slot.
		time[aktNumber]=newData;
		}

	/**
	 * setSpecialData() belegt die Positionen 1 bis 4 mit den festen Klangbeispielen
	 */
	public void setSpecialData()
		{
			// This needs at least five slots. aktNumber is left unchanged.
			time[1]=Bird.Daten;
			time[2]=Clock.Daten;
			time[3]=Space.Daten;
			time[4]=Hi.Daten;
		}
	/**
	 * Die Methode erzeugt auf Anforderung Bandbegrenzes Rauschen.
	 * Bei Nummer=0 bleibt die leere Datenstruktur erhalten
	 * Die Daten von Nummer=1....5 sind kastenfoermig bandbegrenzt
	 * Nummer kann im Bereich 0.....6 liegen. Bei falscher Nummer wird 0 angenommen
	*/
	public void setNoiseData(int Nummer, Complex[] filter)
	{

		int Mitte, band;
		Mitte=0;
		band=0;

		// An out-of-range number falls back to slot 0. The arrays still need Nummer+1 slots.
		if((Nummer<0)|(Nummer>6)) Nummer=0;

		aktNumber=Nummer;

		// Noise is built once per slot. Later calls only select the slot and ignore filter.
		if(time[Nummer]==null){
			switch (Nummer)
			{
				case 1: Mitte=0; band=8192;break;
				case 2: Mitte=0; band=2048;break;
				case 3: Mitte=0; band=1024;break;
				case 4: Mitte=2048; band=1024;break;
				case 5: Mitte=0; band=8192;break;
				case 6: Mitte=0; band=8192;break;
			}
			//Erzeugen einer Zufallssequenz
			float[] rand=new float[8192];
			for(int i=0;i<rand.length;i++) rand[i]=(float)(Math.random()-0.5);

			//Zufallsfolge ins Spektralgebiet transformieren und in Original-Huelle kopieren
			Complex[] in=FourierMath.fill(rand,8192);
			Complex[] Trans =FourierMath.transform(in);//Zufolgenfolge
			this.spectrum[Nummer]=new Complex[8192];
			for(int i=0;i<Trans.length;i++)
			{
				// Keeps bins strictly inside Mitte±band and the mirrored range near the end. For
				// example, Nummer 4 keeps 1025..3071 and 5121..7167, and Nummer 2 keeps 0..2047
				// and 6145..8191.
				if(((i>Mitte-band)&(i<Mitte+band))|((i>Trans.length-Mitte-band)&(i<Trans.length-Mitte+band)))
					this.spectrum[Nummer][i]=Trans[i];
				else this.spectrum[Nummer][i]=Complex.ZERO;
			}

			//Spektrum umsortieren
			this.spectrum[Nummer]=FourierMath.sort(this.spectrum[Nummer]);

			// filter is applied to the sorted spectrum. filter[i] must line up with that order and
			// hold at least 8192 entries.
			if(filter!=null)
			  	for(int i=0;i<this.spectrum[Nummer].length;i++)
					spectrum[Nummer][i]=ComplexMath.multiply(this.spectrum[Nummer][i],filter[i]);


			Complex[] inver=FourierMath.inverseTransform(FourierMath.sort(spectrum[Nummer]));
			spectrum[Nummer]=FourierMath.sort(spectrum[Nummer]);
			time[Nummer]=new float[8192];
			for(int i=0;i<8192;i++) time[Nummer][i]=(float) inver[i].real();
		}
	}

	/**
	 * Die Funktion ermittelt die PDS basierend auf dem Spektrum
	 */
	public float[] getPDS() 
		{
		//Bestimmung des Spektrums
		Complex[] Trans = getSpectrum();
		

		//Amplitudespeicher
		float[] Ausg0 = new float[Trans.length];

		//Moduli
		for(int i=0;i<Trans.length;i++)
			Ausg0[i] = (float)(ComplexMath.abs(Trans[i])*ComplexMath.abs(Trans[i]));
		
		// Squared magnitude per bin, recomputed on every call and not cached.
		return Ausg0;
		}


	/**
	 * Die Funktion interpoliert die geschaetzte PSD auf die angegebene Laenge
	 */
	public float[] getPDSEstimation(int length) 
		{
		//Geglaettetes Leistungsdichtespektrum
		if(PDS_interpol[aktNumber] == null)
			{
			//Geschaetzte PDS holen
			Complex[] in = ComplexMath.Fl2Com(getPDSEstimation());

			//Transformation in Zeitbereich
			Complex[] in2 = FourierMath.sort(FourierMath.inverseTransform(in));

			//Sequenz auf Puffer auffuellen
			Complex[] in3 = new Complex[length];
			// Zeros pad both sides equally. For length 2048 and 512 estimate points, hh=768.
			int hh=(length-in.length)/2;
			for(int i=0;i<length;i++)
				if((i<hh)|(i>=length-hh)) in3[i] = Complex.ZERO; else in3[i] = in2[i-hh];
			
			//Transformation
			Complex[] in4 = FourierMath.transform(FourierMath.sort(in3));

			//Ergebnis
			PDS_interpol[aktNumber]=new float[in4.length];
			for(int i=0;i<in4.length;i++) PDS_interpol[aktNumber][i]=(float)in4[i].real();
			}
		// The first result is cached per slot. Later calls return it whatever length they pass.
		return PDS_interpol[aktNumber];
		}

	/**
	 * Berechne Leistungsdichtespektrum aus Datensequenz
	 * Die Sequenzlaenge wird nicht ueberprueft
	 */
	public float[] getPDSEstimation() 
		{
		if(PDS[aktNumber] == null){
			//Umwandlung nach Complex

			Complex[] Input_Ampl=ComplexMath.Fl2Com(time[aktNumber]);
			//Zurueckgegebene PDS
			PDS[aktNumber]=new float[512];

			// 8192 samples give K=80 blocks of 200 samples, starting at 1, 101, ..., 7901. Each
			// block is zero-padded to 512 points.
			int K=(time[aktNumber].length-100)/100;

			for(int j=0;j<K;j++)
			{
			//Beginn des Sequenzenblocks
			int ibeg=100*j+1;

			//Ein-Ausgabespeicher
			Complex[] in=new Complex[512];

			//writing to compl-array
			for(int i=0;i<512;i++)
				if(i<200) in[i]=Input_Ampl[i+ibeg];
				else in[i]=Complex.ZERO;

			//Transformation ins Spektralgebiet
			Complex[] Trans=FourierMath.transform(in);

			//Amplituden bilden
			for(int i=0;i<512;i++)
				PDS[aktNumber][i]=PDS[aktNumber][i]+(float)(ComplexMath.abs(Trans[i])*ComplexMath.abs(Trans[i]));
			}


			//Tausch der Haelften

			float cache=0;
			// Swapping the halves moves bin 0 to index 256 of the 512 values.
			int hl=PDS[aktNumber].length/2;
			for(int i=0;i<hl;i++)
			{
				cache=PDS[aktNumber][i];
				PDS[aktNumber][i] = PDS[aktNumber][i+hl];
				PDS[aktNumber][i+hl]=cache;
			}
		}
		//Rueckgabe der geschaetzten PDS
		return PDS[aktNumber];


		
		}
	/**
	 * Leere die PDS-Sequenz mit Nullen
	 */
	public void fillPDSwithZero(int aktNumber)
		{
		// The two-element array keeps the cache non-null, so getPDSEstimation returns it
		// unrecomputed. The parameter hides the field.
		PDS[aktNumber] = new float[2];
		}


	public void clear()
	{
		init();
	}

    static short seg_end[] = {
	0xFF, 0x1FF, 0x3FF, 0x7FF,
	0xFFF, 0x1FFF, 0x3FFF, 0x7FFF
    };

    /**
     * Returns the index of the first entry not below val, or table.length when val exceeds every
     * entry.
     */
    static
    int
    search(
	int	val,
	short	table[]
    )
    {
	int		i;

	for (i = 0; i < table.length; i++) {
	    if (val <= table[i]) {
		return (i);
	    }
	}
	return (table.length);
    }

    /* converts a linear PCM value into a u-law byte */
    static byte
    pcm2ulaw(
	int		pcm_val     /* 2's complement (16-bit range) */
    )
    {
	int		mask;
	int		seg;
	byte		uval;
	int		BIAS =0x84;
	
	// The mask leaves the top bit set for positive input and clear for negative input, and inverts
	// the other bits.
	if (pcm_val < 0) {
	    pcm_val = BIAS - pcm_val;
	    mask = 0x7F;
	} else {
	    pcm_val += BIAS;
	    mask = 0xFF;
	}

	seg = search(pcm_val, seg_end);

	// Magnitudes beyond the last segment become the largest code for their sign.
	if (seg >= 8)		/* out of range, return maximum value. */
	    return (byte) (0x7F ^ mask);
	else {
	    // The segment goes to bits 4-6, with four mantissa bits below. For example, pcm 0 becomes
	    // 132, which gives segment 0, mantissa 0 and output 0xFF.
	    uval = (byte) ((seg << 4) | ((pcm_val >> (seg + 3)) & 0xF));
	    return (byte) (uval ^ mask);
	}
    }


	/**
	 * Rohdaten
	 */
	private float[][] time;

	/**
	 * Spektrum
	 */
	private Complex[][] spectrum;

	/**
	 * Leistungsdichtespektrum
	 */
	private float[][] PDS;

	/**
	 * Interpoliertes Leistungsdichtespektrum
	 */
	private float[][] PDS_interpol;

	/**
	 * Nummer der aktuellen Daten
	 */
	private int aktNumber;


	}
