/*
 * Renders a spectrum into an offscreen 650x300 image by summing shifted copies of a 512-bin
 * complex spectrum into pixel columns. For Typ 1 or 2 it also outlines a band and collects the
 * summed columns inside it into FFT_C22. Draw and both FilterDraw overloads store their inputs,
 * rebuild the buffer, render it with paintIt and repaint. paint only copies that image, so nothing
 * appears before the first such call.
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
import java.awt.Image;
import java.awt.Rectangle;

/*
 * Spectrum display box.
 *
 */
public class FFTBoxAbt
	extends GroupBox
{
	XYLayout xYLayout1 = new XYLayout();
	float[] x;
	float[] y;

	public int Zoom    = 2;
  float max = 200;
	int YDimension;
  /**
   * Divides the spacing between the shifted copies in paintIt.
   */
  float Ver=0;


  float[] x_all;
  float[] y_all;
  /**
   * Fg is the half band width and F0 the band offset from centre, both in x-label units.
   */
  float Fg=0;
  int   F0=0;
  float maxL=0;
  public int Typ= 0;
  /**
   * FFT_C is the input spectrum, FFT_C1 holds one complex sum per pixel column, FFT_C2 holds the
   * collected columns, and FFT_C22 is FFT_C2 trimmed to its fill count.
   */
  public Complex[] FFT_C;
  public Complex[] FFT_C1;
  public Complex[] FFT_C2;
  public Complex[] FFT_C22;

  Image    Buffer;
  Graphics BufferG;

	public FFTBoxAbt()
	{
		xYLayout1.setWidth(600);
		xYLayout1.setHeight(200);
		setLayout(xYLayout1);
    x=new float[512];
    for (int i=0;i<512;i++)
       x[i]=i;

    FFT_C1 =new Complex[1024];

    x_all=new float[700];
    y_all=new float[700];
    for (int i=0;i<700;i++)
			x_all[i]=i;

    for (int i=0;i<1024;i++)
			FFT_C1[i]= new Complex(0,0);
	}

  /**
   * createImage returns null while the component is not displayable, so this must run after the
   * box is shown.
   */
  void CreateBuffer()
  {
    Buffer=null;
    if (BufferG!=null) BufferG.dispose();
    Buffer=createImage(650,300);
    BufferG=Buffer.getGraphics();
  }

	public void paintIt(Graphics g)
	{
    g.setColor(Color.white);
    g.fillRect(0,0,650,300);

    // The box frame is drawn into the buffer after the white fill, which would otherwise cover it.
    super.paint(g); // Enable GroupBox


		Font f = g.getFont();
		FontMetrics fm = g.getFontMetrics(f);
		int ascent = fm.getAscent();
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

    g.setColor(Color.green);
 		for (int i=1;i<4;i++)
    	g.drawLine(xs+xe/4*i,ys,xs+xe/4*i,ys+ye);

    g.setColor(Color.blue);

     g.drawString("Hz",xe-10,ye-10);

   g.drawLine(x0,ys,x0,ye+ys);
  	g.drawLine(xs,ye+ys,xe+xs,ye+ys);

		int Norm=XDimension;

    int j=0;
		maxL=0;

    int Long=512;

   if (y!=null)
	 {
		int xsNew=x0-xe/2;

		int ff=-100;

		int Count=0;

		// The accumulators are rebuilt on every render, so sums from an earlier render do not
		// carry over.
		FFT_C1 =new Complex[1024];
    x_all  =new float[700];
    y_all  =new float[700];

    for (int i=0;i<700;i++)
			x_all[i]=i;

    for (int i=0;i<1024;i++)
			FFT_C1[i]= new Complex(0,0);

    // Copies run for ff = -100..100, each shifted by ff*xe/(100*Ver) pixels, and bins landing on
    // one column add as complex numbers; with xe 580 and Ver 2, copy 10 shifts 29 pixels. Columns
    // index FFT_C1 and x_all, so xs+xe must stay below 700.
    while (ff<=100)
    {
			xsNew = x0-xe/2+(int ) (ff*(xe/(100*Ver) ) );

		  for (int i=0;i<511;i++)
			{
		   	int XX=xsNew+(int)((x[i]/512)*Norm);
        if ((XX>=xs)&(XX<=xe+xs))
				{
         	x_all[XX] =XX;
					FFT_C1[XX]=ComplexMath.add(FFT_C1[XX],FFT_C[i]);
			    Long=XX;

          if(ComplexMath.abs(FFT_C1[XX])>maxL) maxL= (float) ComplexMath.abs(FFT_C1[XX]);
        }
	   	}

		ff=ff+1;
    Count++;
		}

    // This scales the largest summed magnitude to about 185 pixels. The grid below adds a tier for
    // Zoom 5 or less that steps 30*Zoom pixels per label step of 30.
    Zoom=(int) (185/maxL);

   if(Zoom<=1) Zoom=1;
   if (Zoom>=2000) Zoom=2000;

	 float k=0;


 	int Y1=0;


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
		 if (Zoom>5)
		 {
       Y1+=Zoom*15;
       k+=30;
		 }
		 else
		 {
       Y1+=Zoom*30;
       k+=60;
		 }


	  	g.setColor(Color.black);

  		String xplus =
					String.valueOf(Math.round(50*k)/100.0).concat("0");

      g.drawString(xplus.substring(0,4),x0 -10,ye+ys-Y1);

  		g.setColor(Color.green);

      g.drawLine(xs,ye+ys-Y1,xs+xe,ye+ys-Y1);
  }

  // x_all[i] equals i, so XX1 is the column. Typ 1 collects columns within (xe/100)*Fg of x0. Typ
  // 2 spans ±(F0+Fg) about x0, keeping columns within Fg of ±F0 and zeroing those between them.
  FFT_C2=new Complex[623];
  j=0;

  xsNew=x0-xe/2+(int ) (-4*(xe/(100*Ver) ));

	// Long comes from the last in-range write, and column Long+1 is also read, so it too must stay
	// below 700.
	for (int i=0;i<Long+1;i++)
	{
		int XX1=      (int)   x_all[i];
    int YY1=ye+ys-(int)((float) ComplexMath.abs(FFT_C1[i])/(1)*Zoom);
		int XX_end =  (int)  x_all[i+1];
		int YY_end=ye+ys-(int)((float) ComplexMath.abs(FFT_C1[i+1])/(1)*Zoom);

  // xe/100 uses integer division: with xe 580 and Fg 10, the band is 50 pixels either side of x0.
  if ((Typ==1)&(XX1>=x0-xe/100*Fg)&(XX1<=x0+xe/100*Fg))
   {

    FFT_C2[j]=FFT_C1[i];
    j++;
   }
   else
   if ((Typ==2)&(XX1>=x0+xe/100*(-F0-Fg ))&(XX1<=x0+xe/100*(F0+Fg )))
	 {
    if ((XX1<=x0+xe/100*(-F0+Fg))|(XX1>=x0+xe/100*(F0-Fg)))
     FFT_C2[j]=FFT_C1[i];
    else
			FFT_C2[j]=new Complex(0,0);

    j++;
	 }

   g.setColor(Color.red);

   if ((XX1>=xs)&(XX1<=xe+xs))
	 	g.drawLine(XX1,YY1,XX_end,YY_end);
	}
  }

  // Three one-pixel offsets thicken the baseline outside the band, the band edges up to y=30 and
  // the top line.
  if (Typ==1) // For Filter
	{
    g.setColor(Color.black);
    for (int z=0;z<3;z++)
    {
		g.drawLine(xs,ye+ys-z,(int)(x0-xe/100*Fg),ye+ys-z	);
  	g.drawLine((int)(x0+xe/100*Fg),ye+ys-z,xe+xs,ye+ys-z	);
    g.drawLine((int)(x0-xe/100*Fg)-z,ye+ys,(int)(x0-xe/100*Fg)-z,30	);
    g.drawLine((int)(x0+xe/100*Fg)+z,ye+ys,(int)(x0+xe/100*Fg)+z,30	);
		g.drawLine((int)(x0-xe/100*Fg),30-z,(int)(x0+xe/100*Fg),30-z);     //top
    }

    FFT_C22=new Complex[j];
		for (int z=0;z<j;z++)
      FFT_C22[z]=FFT_C2[z];
	}
  else
	if (Typ==2) // For Notch Filter
  {
	  g.setColor(Color.black);
		for (int z=0;z<3;z++)
    {
		 g.drawLine(xs,ye+ys-z,(int)(x0+xe/100*(-F0-Fg)),ye+ys-z	);
		 g.drawLine((int)(x0+xe/100*(-F0+Fg)),ye+ys-z,(int)(x0+xe/100*( F0-Fg)),ye+ys-z	);
		 g.drawLine((int)(x0+xe/100*( F0+Fg)),ye+ys-z,xe+xs,ye+ys-z );

		 g.drawLine((int)(x0+xe/100*(-F0-Fg))-z,ye+ys,(int)(x0+xe/100*(-F0-Fg))-z,30);
     g.drawLine((int)(x0+xe/100*(-F0+Fg))-z,ye+ys,(int)(x0+xe/100*(-F0+Fg))-z,30);
		 g.drawLine((int)(x0+xe/100*(F0-Fg))-z,ye+ys,(int)(x0+xe/100*(F0-Fg))-z,30);
		 g.drawLine((int)(x0+xe/100*(F0+Fg))-z , ye+ys,(int)(x0+xe/100*(F0+Fg))-z,30 );

		 g.drawLine((int)(x0+xe/100*(-F0-Fg)),30-z,(int)(x0+xe/100*(-F0+Fg)),30-z     ); // Top Line
		 g.drawLine((int)(x0+xe/100*( F0-Fg)),30-z,(int)(x0+xe/100*( F0+Fg)),30-z     ); // Top Line
    }


		FFT_C22=new Complex[j];
		for (int z=0;z<j;z++)
      FFT_C22[z]=FFT_C2[z];
	 }


	 	 g.setColor(Color.black);

 		// The ±25 and ±50 labels give xe/100 pixels per unit, the scale also used for Fg and F0.
 		for (int i=1;i<=2;i++)
   	 {
     g.drawString(String.valueOf(25*i) ,
								 x0 -10+xe/4*i,ys+ye);

     g.drawString(String.valueOf(-25*i) ,
								 x0-xe/4*i,ys+ye);
   	 }
	}

  public void paint(Graphics g) {
   if (BufferG!=null)
   g.drawImage(Buffer,0,0,this);
  }

	/**
	 * Ampl only decides whether a curve is drawn; the plotted values come from FFT_C.
	 */
	public void Draw(Complex[] FFT_C,float[] Ampl, float Ver)
	{
 		this.FFT_C=FFT_C;
    this.Ver=Ver;

		y = Ampl;
    CreateBuffer();
    paintIt(BufferG);
		repaint();
	}

  public void FilterDraw(int Fg)
  {

	 // Halving means that FilterDraw(20) gives a band 20 units wide centred on x0.
	 this.Fg=(float) Fg/2;
   CreateBuffer();
   paintIt(BufferG);
	 repaint();
  }
  public void FilterDraw(int Fg, int F0)
  {
	 this.Fg=(float) Fg/2;
   this.F0=F0;
   CreateBuffer();
   paintIt(BufferG);
	 repaint();
  }
}
