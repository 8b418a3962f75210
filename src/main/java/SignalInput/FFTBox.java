/*
 * Plots a 512-point magnitude curve in a group box, over a horizontal amplitude grid whose spacing
 * follows Zoom and x labels chosen by Typ. Each Draw overload stores the curve in y, derives Zoom
 * from its peak and calls repaint, so paint shows no curve before the first Draw.
 */
package SignalInput;

import TellaFen.Complex;
import TellaFen.ComplexMath;

import borland.jbcl.control.GroupBox;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/*
 * Spectrum display box.
 *
 */
public class FFTBox
	extends GroupBox
{
	XYLayout xYLayout1 = new XYLayout();
	float[] x;
	float[] y;

	/**
	 * Pixels per amplitude unit, used both to scale the curve and to pick the grid step.
	 */
	public int Zoom = 2;
  public int Zoom_N;
	float max = 200;
	int YDimension;
	public int Typ= 0;

	public FFTBox()
	{
		xYLayout1.setWidth(300);
		xYLayout1.setHeight(200);
		setLayout(xYLayout1);
    // Sample indices 0..511; index i is plotted at i/512 of the plot width.
    x=new float[512];
    for (int i=0;i<512;i++)
       x[i]=i;
	}

	public void paint(Graphics g)
	{
		super.paint(g);

		Font f = g.getFont();
		FontMetrics fm = g.getFontMetrics(f);
		int ascent = fm.getAscent();
		// The margin is half the font ascent plus one pixel, which keeps the plot below the box
		// title.
		int ww = ascent / 2 + 1;

		Rectangle r = getBounds();

		int xs = ww;
		int ys = ww;
		int xe = r.width - 2 * ww - 1;
		int ye = r.height - 2 * ww - 1;
		int x0 = xe / 2 + xs;
		int y0 = ye / 2 + ys;
		int XDimension = xe;
    YDimension = ye;

    g.setColor(Color.black);

 		// Labels sit a quarter and a half width either side of centre: Typ 0 gives ±0.5 and ±1.0,
 		// Typ 1 ±25 and ±50, and Typ 3 ±2 and ±4.
 		if (Typ==0)
 		for (int i=1;i<=2;i++)
 		{
	 		g.drawString(
								 String.valueOf(0.5*i)
							 , x0 -10+xe/4*i,ys+ye);

	 		g.drawString(
								 String.valueOf(-0.5*i) ,
								 x0-xe/4*i,ys+ye);
		}
		else
    if (Typ==1)
    {
     for (int i=1;i<=2;i++)
      g.drawString(String.valueOf(25*i) ,
								 x0 -10+xe/4*i,ys+ye);
      for (int i=1;i<=2;i++)
        g.drawString(String.valueOf(-25*i) ,
								 x0-xe/4*i,ys+ye);
    }
    else
    if (Typ==3)
    {
     for (int i=1;i<=2;i++)
      g.drawString(String.valueOf(2*i) ,
								 x0 -10+xe/4*i,ys+ye);
      for (int i=1;i<=2;i++)
        g.drawString(String.valueOf(-2*i) ,
								 x0-xe/4*i,ys+ye);
    }


    g.setColor(Color.green);
 		for (int i=1;i<4;i++)
    	g.drawLine(xs+xe/4*i,ys,xs+xe/4*i,ys+ye);

	float k=0;


 	int Y1=0;

 	// Each tier moves Y1 and k together, so the label k/2 equals Y1/Zoom, the amplitude at that
 	// line. For example, Zoom 100 steps 50 pixels with labels 0.5, 1.0 and so on.
 	while (Y1 < ye)
	{
	  if (Zoom>1000)
	  {
	   Y1+=Zoom/50;
	   k+=0.04F;
 	  }
	  else
	 	 if (Zoom>200)
	  	{
       Y1+=Zoom/10;
       k+=0.2F;
	   }
	   else
	   if (Zoom>30)
	   {
	   	Y1+=Zoom/2;
	    k+=1;
	   }
	   else
	   if (Zoom>10)
     {
    	 	Y1+=Zoom*5;
	      k+=10;
     }
     else
     {
      	Y1+=Zoom*15;
       	k+=30;
     }


	  	g.setColor(Color.black);

  		// Appending "0" and keeping four characters turns 0.5 into "0.50" and 15.0 into "15.0".
  		String xplus =
					String.valueOf(Math.round(50*k)/100.0).concat("0");

      g.drawString(xplus.substring(0,4),x0 -10,ye+ys-Y1);

  		g.setColor(Color.green);

      g.drawLine(xs,ye+ys-Y1,xs+xe,ye+ys-Y1);
  }

  g.setColor(Color.blue);

  	if (Typ==0)
	{
	  g.drawString("PI",xe-10,ye-10);
	  g.drawString("-PI",0,ye-10);
	}
	 else
	 if (Typ==1)
	  g.drawString("Hz",xe-10,ye-10);
	 else
	 if (Typ==3)
	  g.drawString("kHz",xe-10,ye-10);



   g.drawLine(x0,ys,x0,ye+ys);
  	g.drawLine(xs,ye+ys,xe+xs,ye+ys);

   if (y!=null)
   {
    g.setColor(Color.red);

    int Norm=XDimension;

		// y must hold at least 512 values, because y[i+1] reaches index 511.
		for (int i=0;i<511;i++)
		{
    int XX=xs+(int)((x[i]/512)*Norm);
    int YY=ye+ys-(int)(y[i]*Zoom);
		int XX_end =xs+(int)((x[i+1]/512)*Norm);
		int YY_end=ye+ys-(int)(y[i+1]*Zoom);

    if ((XX>=xs)&(XX<=xe+xs))
     g.drawLine(XX,YY,XX_end,YY_end);
		}
	 }
	}

	public void Draw(float[] Ampl)
	{
		float max=0;
		y = Ampl;

    // Only indices 0..256 are searched. A peak of 0.5 gives Zoom 370, and a zero peak saturates
    // the cast, which clamps to 2000.
    for (int i=0;i<257;i++)
        if (y[i]>=max) max=y[i];
   Zoom=(int) (185/max);
   if(Zoom<=1) Zoom=1;
   if (Zoom>=2000) Zoom=2000;
   Zoom_N=Zoom;

		repaint();
	}

   public void Draw(Complex[] Ampl)
	{
		float max=0;
		y=new float[Ampl.length];
    for (int i=0;i<y.length;i++)
		  y[i]=(float) ComplexMath.abs(Ampl[i]);


    for (int i=0;i<257;i++)
        if (y[i]>=max) max=y[i];
   // For example, a peak magnitude of 1.0 gives Zoom 175 here but 185 in the float overload.
   Zoom=(int) (185/max)-10;
   if(Zoom<=1) Zoom=1;
   if (Zoom>=2000) Zoom=2000;
   Zoom_N=Zoom;

		repaint();
	}

}
