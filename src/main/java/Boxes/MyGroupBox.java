package Boxes;

import borland.jbcl.control.GroupBox;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Zeichenbereich, in dem ein Signal dargestellt wird. Das darstellende GroupBox-Element
 * (also der Bildbereich) wird in einem ScrollPane untergebracht.
 *
 * @see Signal
 */
class MyGroupBox extends GroupBox {
  /**
   * The parent supplies sizes, origin, zoom and output style, and every paint reads them again.
   */
  OutputPanel Parent;
  Signal mySignal = null;
  XYLayout xYLayout1 = new XYLayout();
  // Definition der beiden Farben, in denen Signale dargestellt werden können
  private static final Color Farbe1 = Color.red;
  private static final Color Farbe2 = Color.blue;
  // Faktor für den höchsten x-Wert im Frequenzbereich (pro Stützstelle)
  static final float w_zu_w0_max = 0.03125f;

  public MyGroupBox(OutputPanel Parent) {
    this.Parent = Parent;
    // Der Hintergrund wird immer weiß gezeichnet
    this.setBackground(Color.white);
    // Initialisierung des XYLayouts
    xYLayout1.setWidth(Parent.width);
    xYLayout1.setHeight(Parent.height);
    setLayout(xYLayout1);
  }

  public void paint(Graphics g) {
    // The signal as it stands now: a Draw from another thread during the paint does not mix in.
    Signal mySignal = this.mySignal;
    super.paint(g);
    // Anpassung der Box-Größe (schließlich ist diese im ScrollPane geschachtelt)
    setSize(Parent.widthZoomed, Parent.height);
    // Die derzeitigen Box-Abmessungen werden abgefragt (und nicht Parent.width, Parent.height)
    Dimension d = getSize();
    // Erzeugung eines zweidimensionalen Koordinatensystems im Zeichenbereich
    COSY cosy1 = new COSY(g,d.width,d.height,Parent.x0,Parent.y0,(byte)10);
    // Without a signal only the axes are drawn, with x labels from -2 to 2 in steps of 1 and a y
    // range of ±1.
    double yNorm = 1; float max = 2f; float dx = 1;
    if (mySignal != null) {
      // Normierung der y-Achse sowie höchster x-Wert und Schrittweite der x-Achsenauszeichnung
      yNorm = mySignal.getRoundedNorm(Parent.ausgabeArt);
      // Room 2 is the frequency range. For example, 256 samples give a highest x value of
      // 0.03125*256 = 8.
      if (mySignal.getRoom() == Signal.FREQUENCY) {
        // Im Frequenzbereich hängt der höchste x-Wert von der Anzahl der Stützstellen ab
        max = w_zu_w0_max*mySignal.getSamples(); dx = 5;
      }
      else {
        // Zeitbereich: bis 16*Pi
        max = 50.265484f; dx = 20;
      }
    }
    // zoom is the percentage divided by 100. Above 2.5 the step becomes a fifth (time range: 20
    // becomes 4), and above 1.5 it becomes a half. Exactly 1.5 keeps the step.
    if (Parent.zoom > 2.5) dx/=5;
    else if (Parent.zoom > 1.5) dx/=2;
    cosy1.drawAxes();
    cosy1.drawXCaption(true,dx,-max,max);
    // The y labels are placed every half norm, from -norm to +norm.
    cosy1.drawYCaption(true, (float) yNorm/2, (float) -yNorm,(float) yNorm);
    // Im Frequenzbereich kann der x-Reiter als Einheit w/w0 auszeichnen werden (nur als Mapping)
    if (mySignal != null && mySignal.getRoom() == Signal.FREQUENCY) cosy1.setXAxisCaption("w/w0"); else cosy1.setXAxisCaption("t/t0");
    // Jetzt wird das (diskrete) Signal ausgezeichnet. Zunächst wird eine Auswahl vorgenommen, welche
    // Signal-Komponenten bzw. -Eigenschaften darstellt werden sollen
    if (mySignal != null && Parent.ausgabeArt != OutputPanel.CLEAR) {
      byte interpol = COSY.INTERPOLLINEAR; // Standard-Interpolation
      // From here on yNorm means pixels per signal unit. It may only be reassigned after the y
      // labels above, which need the unscaled norm.
      yNorm=((double) cosy1.maxModY)/yNorm;
      // Anzahl der Samples zur besseren Lesbarkeit
      int samples = mySignal.getSamples();
      // Diese besonderen Signale erfordern eine andere Interpolation
      if (Parent.ausgabeArt != OutputPanel.PHASE) {
        if (mySignal.TypBetrag=="rectangle" || mySignal.TypBetrag=="modulated rectangle" || mySignal.TypBetrag=="Hamming-Window" || mySignal.TypBetrag=="triangle" || mySignal.TypBetrag=="dirac") interpol = COSY.INTERPOLSTAIRS;
      }
      else if (mySignal.TypPhase=="linear") interpol = COSY.INTERPOLSTAIRS;
      // Imaginärteil erhält blaue Farbe, Realteil rote
      if (Parent.ausgabeArt == OutputPanel.IMAGINARY) g.setColor(Farbe2); else g.setColor(Farbe1);
      // Breite eines Samples in Pixeln; das Signal wird um den Ursprung zentriert
      double xx = (double) cosy1.width/samples;
      // For example, 100 samples give offset 49, so sample 49 sits at x = 0.
      int offset = (samples-1)/2;
      // Each step joins sample i with i+1, so the last sample is only an end point. Fewer than two
      // samples draw nothing.
      for (int i=0; i<samples-1; i++) {
        // x-Position des Samples relativ zur Mitte
        int xnow = (int) (xx*(i-offset));
        int  y1 = 0; int y2 = 0;
        // Entscheidung, ob Real- oder Imaginärteil oder beides dargestellt wird
        if (Parent.ausgabeArt==OutputPanel.REAL || Parent.ausgabeArt==OutputPanel.COMPLEX) {
          // REAL and COMPLEX both draw the real part here. A style other than 1, 2, 3, 4 or 8
          // leaves y1 and y2 at 0 and draws a flat line.
          y1 = (int) (mySignal.Werte[i].real()*yNorm);
          y2 = (int) (mySignal.Werte[i+1].real()*yNorm);
        }
        if (Parent.ausgabeArt==OutputPanel.IMAGINARY) {
          y1 = (int) (mySignal.Werte[i].imag()*yNorm);
          y2 = (int) (mySignal.Werte[i+1].imag()*yNorm);
        }
        if (Parent.ausgabeArt==OutputPanel.MODULUS) {
          y1 = (int) (mySignal.Werte[i].mod()*yNorm);
          y2 = (int) (mySignal.Werte[i+1].mod()*yNorm);
        }
        if (Parent.ausgabeArt==OutputPanel.PHASE){
          y1 = (int) (mySignal.Werte[i].arg()*yNorm);
          y2 = (int) (mySignal.Werte[i+1].arg()*yNorm);
        }
        // The segment ends (int)xx pixels right of xnow, and both values are truncated separately.
        cosy1.connectPoints(interpol,xnow,y1,xnow+(int) xx,y2);
        if (Parent.ausgabeArt == OutputPanel.COMPLEX) {
          y1 = (int) (mySignal.Werte[i].imag()*yNorm);
          y2 = (int) (mySignal.Werte[i+1].imag()*yNorm);
          g.setColor(Farbe2);
          cosy1.connectPoints(interpol,xnow,y1,xnow+(int) xx,y2);
          // Restores red so that the next real-part segment of COMPLEX is not drawn blue.
          g.setColor(Farbe1);
        }
      }
    }
  }
  // Methode für die Zeichnung
  public void Draw(Signal mySignal) {
    // Only stores the signal. The drawing happens later in paint.
    this.mySignal = mySignal; repaint();
  }
}
