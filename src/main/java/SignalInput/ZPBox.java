/*
 * Plots poles as "X" and zeros as "O" on a complex plane inside a labelled group box. Draw copies
 * the real and imaginary parts of a ZPWerte's Pole and Zero arrays into float arrays, which paint
 * scales by Normx and Normy pixels per unit around the box's center. The background depends on
 * Typ: "Digital" draws a fixed 100-pixel-radius circle with a 50-pixel grid, while "Analog" shades
 * the left half-plane and draws a labelled grid whose spacing follows Normx. PolMarke and
 * ZeroMarke pick which set gets blue boxes around two indices; a later Draw clears that choice.
 */
package SignalInput;

import TellaFen.ZPWerte;

import borland.jbcl.control.GroupBox;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;


public class ZPBox extends GroupBox 
{
	
  XYLayout xYLayout1 = new XYLayout();
  
  /**
   * Pole coordinates, real parts in x and imaginary parts in y; both stay null until Draw sees a
   * non-null Pole array.
   */
  float[] x;
  float[] y;
  /**
   * Zero coordinates, filled the same way from the Zero array.
   */
  float[] x1;
  float[] y1;
  int T;	
  float Freq;
  /**
   * Center and margin from the latest paint; they are only written there, so they read 0 before
   * the first paint.
   */
  int  MitteX;
  int  MitteY;
  int  Rand;
 	public int Stand;
  
	String Typ = new String();
  /**
   * Pixels per unit on each axis; the default 100 puts 1.0 at 100 pixels from the center, the same
   * radius as the digital circle.
   */
  public int  Normx = 100;
  public int  Normy = 100;
  /**
   * Selects which point set gets highlight boxes: "PolMarke", "ZeroMarke" or empty for none.
   */
  public String Marke= new String("");
  /**
   * Indices of the two points to highlight; only positions 0 and 1 are read.
   */
  int[] N = {0, 0};
  
  
 public ZPBox(String Typ)
 {
   this.Typ = Typ;
   xYLayout1.setWidth(300);
   xYLayout1.setHeight(300);

   this.setLayout(xYLayout1);
   this.setLabel("poles and zeros");
 
 }

 
 public void paint(Graphics g)
 {


	 Font f= g.getFont();
	 FontMetrics fm= g.getFontMetrics(f);
	 int ascent= fm.getAscent();
	 // A margin of half the font ascent plus one pixel keeps the plot inside the group box's
	 // border and label.
	 int ww= ascent/2+1;
	 
	 Rectangle r = getBounds();  
   int xs=ww;
   int ys=ww;
   int xe=r.width - 2*ww -1;
   int ye=r.height - 2*ww -1;
   
  
  // Center of the plotting area; for a 300 by 300 box with ascent 12, ww is 7, xe and ye are 285,
  // and x0 and y0 are 149.
  int x0 = xe/2 + xs;
  int y0 = ye/2 + ys;
  MitteX=x0;
  MitteY=y0;
	Rand = ww;
   // Circle and grid use fixed pixel sizes independent of Normx and Normy, so points line up with
   // the circle only when both are 100.
   if (Typ=="Digital")
	 {	  
 	 	g.setColor(Color.lightGray); 	 	
 	 	g.fillOval(x0-100,y0-100,200,200);
		g.setColor(Color.black); 	 	
 	 	g.drawOval(x0-100,y0-100,200,200);
     g.setColor(Color.blue);
     g.drawString("-1",(xs+20),y0-5); 
     g.drawString("1",(xs+xe-40),y0+20);
     g.drawString("i",x0, y0-100);
     g.drawString("-i",x0,y0+100);
    g.setColor(Color.green);
    // Six lines at offsets -150 through 100 in 50-pixel steps; the loop ends before +150.
    for (int i = -150; i <150; i=i+50)
   		   {
   		   	g.drawLine(x0+i,ys,x0+i,ys+ye);
   		   }
    for (int i = -150; i <150; i=i+50)
   		   {
   		   	g.drawLine(xs,y0+i,xs+xe,y0+i);
   		   }
 }
     
   else if (Typ=="Analog")
   {
   	
   	 // Shades from the left edge up to the imaginary axis, i.e. the left half-plane.
   	 g.setColor(Color.lightGray); 	 	
 	 	 g.fillRect(xs,ys,x0-xs,ye);
   
   	 float k =0;
   	 int Y1=0;
   	 // Each pass moves Y1 one grid step outward and raises k so that 0.5*k is the value at Y1
   	 // pixels: with Normx 100 the step is 50 pixels and 0.5 units, giving lines labelled 0.50,
   	 // 1.00 and so on, until Y1 reaches either center coordinate.
   	 while ((Y1<y0)&(Y1<x0))
   	 {
   	  if (Normx >1000)
   	  {
   	  	Y1=Y1+(Normx/20);
   	  	k = k+0.1f;	
   	  }
   
   	  else if (Normx >300)
   	  {
   	  	Y1=Y1+(Normx/10);
   	  	k = k+0.2f;	
   	  }
   	  else if (Normx >80)
   	  {
   	  	Y1=Y1+(Normx/2);
   	  	k = k+1;	
   	  }
   	  
   	  else if (Normx >30)
   	  {
   	  	Y1=Y1+(Normx);
   	  	k = k+2;	
   	  }
   	  
   	  else if (Normx >10)
   	  {
   	  	Y1=Y1+(Normx*5);
   	  	k = k+10;	
   	  }
   	  else
   	  {
   	  	Y1=Y1+(Normx*10);
   	  	k = k+20;	
   	  }
   	  g.setColor(Color.blue);
   	  // Appending "0" and cutting to four characters gives fixed-width labels: 0.5 becomes "0.50",
   	  // while -0.5 becomes "-0.50", cut to "-0.5".
   	  String xplus = String.valueOf(0.5*k).concat("0"); 
   	  String xminus =String.valueOf(-0.5*k).concat("0");
   	  g.drawString(xplus.substring(0,4),x0-10,y0-Y1); 
      g.drawString(xminus.substring(0,4),x0-10,y0+Y1);
      g.drawString(xplus.substring(0,4),x0+Y1,y0-10); 
      g.drawString(xminus.substring(0,4),x0-Y1,y0-10);
    
       g.setColor(Color.green);
     	 
      g.drawLine(xs,y0-Y1,xs+xe,y0-Y1);
      g.drawLine(xs,y0+Y1,xs+xe,y0+Y1);
      g.drawLine(x0-Y1,ys,x0-Y1,ye+ys);
      g.drawLine(x0+Y1,ys,x0+Y1,ye+ys);
  	 
  	 }	
 	}
   

   // The group box paints after the background and before the axes and points, so those stay on
   // top.
   super.paint(g);
   
   
   g.setColor(Color.blue);

   g.drawLine(x0,ys,x0,ye+ys);
   g.drawLine(xs,y0,xe+xs,y0);
   
   // Draw allocates x and y together, so checking y also covers x.
   if (y !=null)
   {   	  	 
   for ( int i=0; i< x.length;i++)
   {
   	g.setColor(Color.red);	
   	// Screen y grows downward, so the imaginary part is subtracted from the center.
   	int XX=x0+(int)(x[i]*Normx);
   	int YY=y0-(int)(y[i]*Normy);
   
   	if ((Marke=="PolMarke") && ((N[0]==i)|(N[1]==i)))
   	{
   		g.setColor(Color.blue);
   		g.drawRect(XX-5,YY-7,14,14);
    }
   	
   	// Only the horizontal range is checked; points above or below the area are still drawn, and
   	// the highlight box is drawn even when the X is skipped.
   	if ((XX>=xs)&(XX<=xe+xs)) g.drawString("X",XX-3,YY+5);	
   }

}
if (x1 !=null)
 {
  for ( int i=0; i< x1.length;i++)
  {
  g.setColor(Color.red);
	int XX1=x0+(int)(x1[i]*Normx);
	int YY1=y0-(int)(y1[i]*Normy);
	
	if ((Marke=="ZeroMarke") && ((N[0]==i)|(N[1]==i)))
	{
		g.setColor(Color.blue);
		g.drawRect(XX1-6,YY1-7,14,14);
  }

	if ((XX1>=xs)&(XX1<=xe+xs)) g.drawString("O",XX1-4,YY1+5);
	
 }
}	
 }
  
 /**
  * A null Pole or Zero array leaves that set's previous coordinates in place; otherwise its arrays
  * are replaced by new ones of matching length. Any highlight is dropped.
  */
 public void Draw(ZPWerte ZP)
 {
   if (ZP.Pole !=null)
   {
   y = new float[ZP.Pole.length];
   x = new float[ZP.Pole.length];    
   for ( int i=0; i< ZP.Pole.length;i++)
   {
    y[i]=(float)ZP.Pole[i].imag();
    x[i]=(float)ZP.Pole[i].real();
   }}
   
  if (ZP.Zero !=null)
  {	
   y1 = new float[ZP.Zero.length];
   x1 = new float[ZP.Zero.length];
   for ( int i=0; i< ZP.Zero.length;i++)
   {
  	y1[i]=(float)ZP.Zero[i].imag();
  	x1[i]=(float)ZP.Zero[i].real();
   }}	
   Marke = "";
   repaint();
 }
 
 /**
  * Keeps the given array itself, which needs at least two entries, because paint reads N[0] and
  * N[1] for every pole.
  */
 public void PolMarke(int[] N)
 {
  Marke = "PolMarke";
  this.N = N;
  repaint();	
 
 }
 
 /**
  * Same as PolMarke, but highlights the zeros; N is read for every zero.
  */
 public void ZeroMarke(int[] N)
 {
  Marke = "ZeroMarke";
  this.N = N;
  repaint();
 
 }
 
}
