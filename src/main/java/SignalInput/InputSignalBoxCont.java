/*
 * Paints a signal as a connected red polyline over a fixed grid. Draw stores the x and y arrays
 * and requests a repaint, and paint recomputes the layout from the current bounds and font. x
 * values are fractions of the plot width, so 0 is the left edge and 1 the right, and one y unit is
 * 100 pixels.
 */
package SignalInput;

import borland.jbcl.control.GroupBox;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class InputSignalBoxCont extends GroupBox
{
    float x[],y[];
    int T;
    float Freq;
    int DimensionX,DimensionY,Rand,Norm;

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
        g.drawString("1s",xs+xe-5,y0-5);
        g.drawString("1",x0+5,y0-100);
        g.drawString("-1",x0+5,y0+100);
        g.setColor(Color.green);
        for (int i=1;i<4;i++)
                g.drawLine(xs+xe/4*i,ys,xs+xe/4*i,ys+ye);
        for (int i=-150;i<200;i+=50)
              g.drawLine(xs,y0+i,xs+xe,y0+i);
        g.setColor(Color.blue);
        g.drawLine(xs,ys,xs,ye+ys);
        g.drawLine(xs,y0,xe+xs,y0);

        if (x!=null)
            {
            Norm = xe;
            // Each segment joins point i to point i+1, so arrays with fewer than two entries draw
            // nothing. A segment is kept when its start lies inside the plot, even if its end does
            // not.
            for (int i=0;i<x.length-1;i++)
                {
                    g.setColor(Color.red);

                    int XX=xs+ (int) (x[i]*Norm);
                    int YY=y0+- (int) (y[i]*100);

                    int XX_end=xs+ (int) (x[i+1]*Norm);
                    int YY_end=y0+- (int) (y[i+1]*100);

                    if (XX>=xs & XX<=xe+xs)
                    {
                     g.drawLine(XX,YY,XX_end,YY_end);
                    }

                }
            }
    }

    public void Draw(float in[],float ou[])
    {
        x=in;y=ou;

        repaint();
    }
}
