package SignalInput;

/**
 * Holds one sampled signal: Time and Ampl are parallel arrays, with Time starting at Anfang and
 * stepping by T.
 */
public class Signal {
/**
	* <P>Signal.java
    * Hier wurde Signal definiert, es k krder Attribut:
    * time, ampl, sampler...
*/
	public float   Anfang =0.0f; // Start Zeit
	public float   Ende   =1.0f;   // Endzeit
	float Freq; // Frequenz
	String Typ = new String();  // Signaltyp, z.B. "sin"
	float T;  //Zeit Aufloesung
	float Normy; // Normiere der Max-Amplitude
	public float  Time[] = null,// Zeit-Disc.- Array
	              Ampl[] = null;//   Amplit.             "
	public int Sampler;
	// Wird automatisch initialisert
	/**
		* Erzeugt ein Signal mit Nullen.
		*/
	public Signal(int Sampler, int Mal){
         this.Sampler=Sampler;
         Time=new float[Sampler*Mal];
         Ampl=new float[Sampler*Mal];
       // Damit Ahand und Ende nicht geandert.
          this.T=(Ende-Anfang)/(Sampler-1); //T = f(Anfang,Ende)
          for(int i=0; i<Time.length;i++)  // Zeitarray
            Time[i]=Anfang+(T*i);

          for(int i=0; i<Time.length;i++)
             Ampl[i]= 0;

        }

/**
	* Erstellt ein Signal vom Typ. Typ="sin","cos"...
	@param x Punket Zeit
	@param y Mausy bei Haendlicher Signaleintrag
	*/
	public Signal(String Typ, // Typ=String
                 int Sampler, // es wird r die Abtastzeit ben
                                    //  Zahl
                 float x, float y){
        this.Sampler=Sampler;
        this.Typ=Typ;
  // Im Array
         Time=new float[Sampler];
         Ampl=new float[Sampler];
   // Damit Ahand und Ende nicht geandert.
      this.T=(Ende-Anfang)/(Sampler-1);
   // Time
      for(int i=0; i<Time.length;i++)
           Time[i]=Anfang+(T*i);
   // Ampl
     for(int i=0; i<Time.length;i++)
          Ampl[i]=(float)0;
   // Fuellen
     Hfunc(x, y);
  }
/**
	* Erzeugt ein Sprung-Signal mit Impulsen im Abstand T.
	@param T Zeitabschnitt, Freq=1/time
	@param Mal Choppen Zahl
	*/
   public Signal(float T, int Mal//Choppen Zahl
                        ){
     this.T=T;
     Normy=1.0f;
   // Arrays
         Time=new float[101*Mal];
         Ampl=new float[101*Mal];
    Typ="sprung";
    // Time[0] is Anfang, 0, which does not exceed 0*T for T of 0 or more, so Ampl[i-1] never reads
    // index -1. Each time Time passes the next multiple of T, the sample before it is set to 1.
    // Sampler stays 0 in this constructor.
    int k=0;
    for(int i=0; i<Time.length;i++){
           Time[i]=Anfang+(.01f*i); //T=0.01
              if(Time[i]>k*this.T){
             Ampl[i-1]= 1*Normy;
             Ampl[i] = 0;
             k++;
            }
            else
              Ampl[i]=0;
    }
  }
/**
	* <P>Beschreibung
    *        basis Signale: Sinus, cosinus, Funktion Exp.
    *       und Rechteck, dreieck, impuls, sprung
 * @param Typ String
 @param Freq Frequenz if Sinus...
	*/
	public Signal(String Typ, float Freq,
        int Sampler, // es wird r die Abtastzeit ben
        float Normy
        )
        {
     this.Sampler=Sampler;
  // Im Array
           Time=new float[Sampler];
           Ampl=new float[Sampler];
  // alles Global
     this.Normy=Normy;
   //T
     this.T=(Ende-Anfang)/(Sampler-1);//T ist Global
     this.Typ=Typ;
     this.Freq=Freq;//Freq ist Global

   // Fuelle Arrays
   //Zeit
     for(int i=0; i<Time.length;i++)  // Zeitarray
           Time[i]=Anfang+(T*i);
   // Ampliduden
  for(int i=0; i<Time.length;i++)
          Ampl[i]=(int)(func(Time[i])*10000)/(float)10000;
  }
/**
	* Funktion zum erzeugen Ampl.
    * @param a Zeit in der erhalten wird Amplitude Ampl[a]
	*/
	float func(float a){

        // == compares references. Literals passed in are interned and match, but an equal string
        // built at runtime falls through to return 0.
        if(Typ=="sin")
               return (Normy*((float)Math.sin
                        (a*2*Math.PI*Freq)));
        if(Typ=="cos")
                return (Normy*((float)Math.cos(a*2*Math.PI*Freq)));

        // Exp ignores Freq and uses Normy as the decay rate.
        if(Typ=="Exp")
                return (float )Math.exp(-Normy*a);

        if(Typ=="square")
                return (Normy*square(a, Freq));

        if(Typ=="triangle")
                return (Normy*triangle(a, Freq));

        if(Typ=="impuls")
               return (Normy*impuls(a));
        if(Typ=="sprung")
               return (Normy*sprung(a));
     return 0;

	}
/**
	* H Funktion ist Raendlich.
	@param xx Zeit
	@param yy Amplitude.
	*/
   void Hfunc(float xx, float yy){
     // Only the sample at index (int)xx gets yy. An index outside Ampl changes nothing.
     for(int i=0; i<Time.length;i++)
        if(i==(int)xx)
          Ampl[i]=yy;
   }
/**
	* erynge Siganle vom Typ Square
	@param a Zeit
	@param Freq Freq. of Signal
	*/
	float square(float a, // Zeit oder time T
 							float Freq){
   // Normiren der Zeit
     for(; a>(1/Freq);)  // auch while ist richtig
           a-=(1/Freq);
           // For positive a, the loop above leaves a in (0, 1/Freq]. With Freq 2 the period is
           // 0.5, so a of 0.7 becomes 0.2, which is below 0.25 and gives +1. Exactly half or a
           // full period gives 0.
           if(a<( 1/(2*Freq))==true)

            return + 1;
      if((a==(1/(2*Freq)))||(a==(1/Freq)))
           return 0;
      return -1;
   }
   /**
	* Exynge Siganle vom Typ triangle. (Dreuck)
	@param a Zeit
	@param Freq Freq. of Signal
	*/
	float triangle(float a, // Zeit oder time T
 							float Freq){
   // For Freq 1 the output rises to 1 at a 0.25, returns to 0 at 0.5, falls to -1 at 0.75 and
   // reaches 0 again at 1.
   for(; a>(1/Freq);)   //auch while ist richtig
           a-=(1/Freq);
      if(a<=( 1/(4*Freq))) //Anstieg
            return 4*Freq*a;
      else if( a>=(3/(4*Freq)))
            return 4*Freq*(a-(1/Freq));
      return -4*Freq*(a-(1/(2*Freq)));
   }
/**
	* Exynge Siganle vom Typ impuls.
	@param a Zeit
	*/
	float impuls(float a){
   	  // This is an exact float comparison, so only a of exactly 0 yields 1.
   	  if(a==0)
   	   return 1;
   	return 0;
   }
/**
	* Exynge Siganle vom Typ sprung.
	@param a Zeit
	*/
  	float sprung(float a){
   	  // Returns a constant 1, so func gives Normy at every time.
   	  return 1;
   }

/**
	* Verschoben Signal von Ampl.
	@param n Kanalnummer.
	*/
   public float[] AmplVerschoben(int n){
     // Rotates Ampl left by n and needs 0 <= n <= Sampler. With Sampler 5 and n 2, Ausg[0..2] =
     // Ampl[2..4] and Ausg[3..4] = Ampl[0..1].
     int i=n;
	  float Ausg[]= new float[Sampler];
    for(int j=0; j<Sampler-i;j++)
        Ausg[j]=Ampl[j+i];
    for(int j=Sampler-i; j<Sampler;j++) // SA-i
        Ausg[j]=Ampl[j+i-Sampler];
	  return Ausg;
    }
/**
	* Das Integral von einem Zeitsignal.
    * Herein wir rechne die Methode:  f(x)=sum(y)*delta_x
    *                 x inv y mit i In dt (trapez Methode)
	@param x Zeit-Array
	@param y Amplituden-Array
	*/
public float[] Integral(float[] x, float[] y){
   // Computes a cumulative trapezoid sum, with Ausg[0] always 0. For x={0,1,2} and y={0,2,2} the
   // result is {0,1,3}. x needs at least y.length entries, and an empty y throws
   // NegativeArraySizeException. The inner loop resums from the start each time, so the cost grows
   // with the square of the length.
   float Ausg[]= new float [y.length];
                // a=delta_x
   float diff_X[]=diff(x), Summe_Y[] = new float[y.length-1], Summe1;
                //zu y.laenge, wird von i=0 bis y.laenge gemacht
   for(int i=0; i<y.length-1; i++)
      Summe_Y[i]= (y[i]+y[i+1])/2; //alles daemit die Werte aener

   for(int i=0; i<y.length; i++){
      Summe1=0;
      for(int j=0; j<=i-1;j++)
          Summe1+=diff_X[j]*Summe_Y[j]; //mit Array x
      Ausg[i]=  Summe1;
   }
  return Ausg;
  }
/**
	* Die Differenz aufeinanderfolgender Werte eines Arrays.
    * a -> Ausg;
	@param a  das Array von der Funktion in t-Domain
	*/
  float[] diff(float[] a){   //ACHTUNG!!!!!!!
       // xnew-xalt an Time und Ampl to use this Method.
  float Ausg[]= new float [a.length-1];

  // The output is one entry shorter than a. An empty a throws NegativeArraySizeException.
  for(int i=0; i<a.length-1;i++)
     Ausg[i]=a[i+1] -a[i]; // xnew-xalt
  return Ausg;
   }
}
