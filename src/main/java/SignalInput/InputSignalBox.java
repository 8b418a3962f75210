/*
 * Paints a sampled signal as a stem plot inside a group box, with a fixed grid and axis labels.
 * Draw stores the x and y sample arrays and DrawLaufe stores the index of a highlighted sample.
 * Both only request a repaint, and paint derives every coordinate from the current bounds and font
 * on each call. Normy is the pixel height of one y unit, and Ende is the x value placed at the
 * right edge.
 */
package SignalInput;

import borland.jbcl.control.GroupBox;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class InputSignalBox extends GroupBox
{
    float x[],y[];
    int T;
    float Freq;
    int DimensionX,DimensionY,Rand;
    int Normx;
    public int Stand;
    public int Normy=100;
    public int Typ=0;
    public  String End=new String("1s");
    public float Ende=1;



    /**
     * The margin ww is half the font ascent plus one; the plot spans xe by ye pixels from (ww,
     * ww), and y0 is its vertical centre.
     */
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

        g.setColor(Color.black);
        g.drawString("0",xs,y0-5);
        // For Typ 0 the last sample index is shown once Draw has supplied x.
        if (Typ==0 & x!=null)
          g.drawString(""+(x.length-1)+"", xs+xe-5, y0-5);
        else
        if (Typ==1)
           g.drawString(End, xs+xe-15,y0+15);
        g.drawString("1",0,y0-Normy);
        g.drawString("-1",0,y0+Normy);

        g.setColor(Color.green);
        for (int i=1;i<4;i++)
                g.drawLine(xs+xe/4*i,ys,xs+xe/4*i,ys+ye);
        // With Normy 100 this draws eight lines, from y0-200 to y0+150 in steps of 50.
        for (int i=-2*Normy;i<2*Normy;i+=Normy/2)
              g.drawLine(xs,y0+i,xs+xe,y0+i);
        g.setColor(Color.blue);
        g.drawLine(xs,ys,xs,ye+ys);
        g.drawLine(xs,y0,xe+xs,y0);

        if (x!=null)
            {
           // Pixels per x unit: with xe 400 and Ende 1, Normx is 400, so a sample at x 0.5 lands
           // 200 pixels right of xs.
           int Normx=(int)((float)xe/Ende);

            for (int i=0;i<x.length;i++)
                {
             // the current sample is highlighted in black
             if (Stand==i&Typ==0) g.setColor(Color.black);
             else g.setColor(Color.red);
             // y is read at each index of x, so it needs at least as many entries; samples past
             // the right edge are skipped.
             int XX=xs+(int) (x[i]*Normx);
             int YY=y0-(int) (y[i]*Normy);
             if (XX>=xs & XX<=xe+xs)
                {
                g.drawLine(XX,y0,XX,YY);
                g.fillOval(XX-2,YY-2,4,4);
                }
                }
            }
    }


    public void Draw(float in[],float ou[])
    {
        x=in;y=ou;
        repaint();
    }

    public void DrawLaufe(int Stand)
    {
           this.Stand=Stand;
           repaint();
    }
}
