/*
 * Plots a 512-point phase curve as a polyline against a centred vertical axis. The constructor
 * fills x with the indices 0 to 511. The two Draw methods set y, either directly or from the arg()
 * of each complex value, and then request a repaint. paint scales y so that PI sits 80 pixels
 * above the centre, and labels the horizontal axis in kHz for Typ 3 or with plus and minus 0.5 and
 * 1 otherwise.
 */
package SignalInput;

import TellaFen.Complex;

import borland.jbcl.control.GroupBox;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class PhaseBox extends GroupBox
{
    XYLayout xYLayout1 = new XYLayout();
    float x[],y[];
    int T;
    float Freq;
    int DimensionX,DimensionY,Rand;
    public int Stand;
    public int Typ=0;

     public PhaseBox()
    {
        xYLayout1.setWidth(300);
        xYLayout1.setHeight(200);
        setLayout(xYLayout1);
        setLabel("Phase");
        x=new float[512];
        for (int i=0;i<512;i++)
        x[i]=i;
    }


    public void paint(Graphics g)
    {
        super.paint(g);
        Font f=g.getFont();
        FontMetrics fm=g.getFontMetrics(f);
        int ascent=fm.getAscent();
        int ww=ascent/2+1;
        Rectangle r=getBounds();
        int xs=ww,ys=ww;
        int xe=r.width-2*ww-1;
        int ye=r.height-2*ww-1;
        int x0=xe/2+xs;
        int y0=ye/2+ys;
        DimensionX=xe;
        DimensionY=ye;
        Rand=ww;

        g.setColor(Color.blue);
        if (Typ==3)
          g.drawString("kHz",xs+xe-20,y0+20);
        else
           {
             g.drawString("-PI",xs,y0-5);
             g.drawString("PI",xs+xe-20,y0+20);
           }
        g.drawString("PI",x0,y0-80);
        g.drawString("-PI",x0,y0+80);

        g.setColor(Color.black);
        if (Typ==3)
        for (int i=1;i<=2;i++)
            {
             g.drawString(""+(2*i)+"",x0-10+xe/4*i,ys+ye);
             g.drawString(""+(-2*i)+"",x0-xe/4*i,ys+ye);
            }
        else
        for (int i=1;i<=2;i++)
            {
             g.drawString(""+(0.5*i)+"",x0-10+xe/4*i,ys+ye);
             g.drawString(""+(-0.5*i)+"",x0-xe/4*i,ys+ye);
            }

        g.setColor(Color.green);
        for (int i=1;i<4;i++)
                g.drawLine(xs+xe/4*i,ys,xs+xe/4*i,ys+ye);
        // Seven lines, 40 pixels apart from y0-120 to y0+120, so the lines at plus and minus 80
        // match the PI labels.
        for (int i=-120;i<160;i+=40)
              g.drawLine(xs,y0+i,xs+xe,y0+i);
        g.setColor(Color.blue);
        g.drawLine(x0,ys,x0,ye+ys);
        g.drawLine(xs,y0,xe+xs,y0);

        if (y!=null)
            {
           int Norm=xe;
             // The loop reads y[0] through y[511], so Draw must supply at least 512 values. Index
             // i maps to i/512 of the width; for example, index 256 lands xe/2 to the right of xs.
             for (int i=0;i<511;i++)
                {
             g.setColor(Color.red);
             int XX=xs+(int) ((x[i]/512)*Norm);
             int YY=y0-(int) ((y[i]/Math.PI)*80);

             int XX_end= xs+(int)((x[i+1]/512)*Norm);
             int YY_end= y0-(int) ((y[i+1]/Math.PI)*80);
             if (XX>=xs & XX<=xe+xs)
                {
                g.drawLine(XX,YY,XX_end,YY_end);
                }
               }
            }
    }
    public void Draw(float Ampl[])
    {
        y=Ampl;
        repaint();
    }

    public void Draw(Complex Ampl[])
    {
        // Converts each arg() result to a float in a new array of the same length.
        y=new float[Ampl.length];
        for (int i=0;i<y.length;i++)
            y[i]=(float)Ampl[i].arg();
        repaint();
    }
}
