package wiener;

import Boxes.COSY;

import borland.jbcl.control.GroupBox;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Klasse zur Darstellung des Nutzsignals
 */
public class OutputBox 
  extends GroupBox 
  {
  //Layout der Klasse
  XYLayout xYLayout1 = new XYLayout();

  //Kopie des Nutzsignals
  Signal mySignal;

  //Double-Buffering
  Image Buffer;
  Graphics BufferG;

  //House-Keeping-Variablen
  int Mal=40;
  int Zoom=100;

/**
 * Konstruktor der Klasse
 */
  public OutputBox() {
    
    //Laenge/Breite setzen
    xYLayout1.setWidth(15+Mal*260);
    xYLayout1.setHeight(200);

    setLayout(xYLayout1);
    }

  /**
   * CreateBuffer() erzeugt neues Bild-Hintergrundbild
   */
  void CreateBuffer()
    {
    // The buffer is 500 pixels wider than the layout. With Mal=40 it is 15+260*40+500 = 10915
    // pixels, against 10415 for the layout.
    if(BufferG!=null) BufferG.dispose();
    Buffer=createImage(15+260*Mal+500,300);
    // createImage may return null before the box is displayed. BufferG is only assigned when an
    // image exists.
    if(Buffer!=null) BufferG=Buffer.getGraphics();
    }
    
  /**
   * paint() zeichnet den Puffer oder, falls keiner vorhanden ist, direkt
   */
  public void paint(Graphics g)
    {
    // Without a buffer, every paint call draws the whole picture again.
    if(BufferG!=null)
      g.drawImage(Buffer,0,0,this);
    else paintIt(g);
    }

  /**
   * paintIt() zeichnet das Bild
   */
  public void paintIt(Graphics g)
    {

    //Hintergrund weiss machen
    g.setColor(Color.white);

    g.fillRect(0,0,15+260*Mal+500,300);

    //Beschriftung
    super.paint(g);

    //Zeichnen eines Koordinatensystems im Grafik-Buffer
    Dimension d=getSize();
    COSY cosy1=new COSY(g, d.width, d.height, COSY.LEFT, COSY.CENTER, (byte) 10);

    //Normierung der Amplitude
    double yNorm=1.0;

    //Normierung auf die maximales Zeitintervall
    float max=1.0f;
    float dx=(float)(yNorm/80.0);

    // The x range scales inversely with the sample count. 8192 samples give max 1.0, and 4096 give
    // 2.0.
    if(mySignal!=null) max=8192.0f/(mySignal.getData().length);

    //Koordinatensystem zeichne
    cosy1.drawAxes();//Achsen

    //Einsetzen der  Balkierung
    cosy1.drawXCaption(true,dx,0,max);
    cosy1.drawYCaption(true,(float)yNorm/2,(float)-yNorm,(float)yNorm);

    cosy1.setXAxisCaption("s");

    if(mySignal!=null)
      {
      //Graphische Darstellung
      float[] y=mySignal.getData();
      cosy1.drawSequence(y, COSY.INTERPOLLINEAR, (float)yNorm,Color.red);            
      }
    }
    
  /**
   * Draw() zeichnet das uebergebene Signal
   */
  public void Draw(Signal mySignal)
    {
    //Kopie speichern
    this.mySignal=mySignal;

    //Neues Bild erzeugen
    CreateBuffer();
     
    //Im Falle, dass Bildgroesse > 0 gibt Zeichnen
    if(BufferG!=null)
      paintIt(BufferG);

    // The buffer is refreshed only in Draw. paint just copies it, so changed data needs another
    // Draw.
    repaint();
    }
} //class OutputBox
