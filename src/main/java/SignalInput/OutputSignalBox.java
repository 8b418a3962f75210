/*
 * Paints a sampled output signal as a stem plot, with the plot width split into Mal equal sections
 * and Zoom as the pixel height of one y unit. Draw stores the arrays, rebuilds an offscreen image,
 * renders into it with paintIt and repaints; paint then only copies that image, or renders
 * directly while no buffer exists. Because the buffer is filled only in Draw, changes to Zoom, Typ
 * or the component size appear after the next Draw.
 */
package SignalInput;

import borland.jbcl.control.GroupBox;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

public class OutputSignalBox extends GroupBox
{
    XYLayout xYLayout1 = new XYLayout();
    public int Mal;
    float x[],y[];
    int T;
    float Freq;
    public int Zoom=100;
    public int DimensionX,DimensionY,Rand;
    public int Typ=0;

    Image  Buffer;
    Graphics BufferG;

    public OutputSignalBox(int M)
    {
        Mal=M;
        xYLayout1.setWidth(15+260*Mal);
        xYLayout1.setHeight(200);
        setLayout(xYLayout1);
    }

    /**
     * createImage returns null while the component is not displayable, and then no new buffer
     * graphics is taken.
     */
    void CreateBuffer()
    {
        if (BufferG!=null) BufferG.dispose();
        Buffer=createImage(15+260*Mal+500,300);
        if (Buffer!=null) BufferG=Buffer.getGraphics();
    }

    public void paint(Graphics g)
    {
        if (BufferG!=null)
          g.drawImage(Buffer,0,0,this);
        else paintIt(g);
    }

    public void paintIt(Graphics g)
    {
        g.setColor(Color.white);
        g.fillRect(0,0,15+260*Mal+500,300);
        super.paint(g);
        Font f=g.getFont();
        FontMetrics fm=g.getFontMetrics(f);
        int ascent=fm.getAscent();
        int ww=ascent/2+1;
        Rectangle r=getBounds();
        int xs=ww,ys=ww;
        int xe_M=r.width-30-2*ww-1;
        int xe=xe_M/Mal;
        int ye=r.height-2*ww-1;
        int x0=xe/2+xs;
        int y0=ye/2+ys;
        DimensionX=xe;
        DimensionY=ye;
        Rand=ww;

        g.setColor(Color.black);
        g.drawString("0",xs,y0-5);
        for (int i=1;i<=Mal;i++)
            {
             g.setColor(Color.black);
             if (Typ==0 & x!=null)
             g.drawString(""+(x.length/Mal-1)*i+"",xs-5+xe*i,y0+15);
             else
             if (Typ>=1)
             g.drawString(""+(1*i)+"s",xs-5+xe*i,y0+15);
            }

        for (int i=1;i<=4*Mal;i++)
            {
           g.setColor(Color.green);
           g.drawLine(xs+xe/4*i,ys,xs+xe/4*i,ys+ye);
            }


        // horizontal grid lines; spacing and labels depend on the zoom level
        float k=0;
        for (int Y1=0;Y1<y0-ys;)
            {
             // Each branch moves Y1 by a fraction of Zoom and k by twice that fraction, so the
             // labels, which are half of k, give the y value of each line. With Zoom 100 the lines
             // are 50 pixels apart and labelled 0.50, 1.00, 1.50 until Y1 reaches half the plot
             // height.
             if (Zoom>1000 )
                {  Y1+=Zoom/50;  k+=0.04F;}
             else
             if (Zoom>200)
                {  Y1+=Zoom/10;  k+=0.2F;}
             else
             if (Zoom>=30)
                {  Y1+=Zoom/2;   k+=1;}
             else
             if ((Zoom>7))
                { Y1+=5*Zoom; k+=10;}
              else
                { Y1+=15*Zoom; k+=30;}

            g.setColor(Color.black);
            // The appended zero pads values such as 0.5 to four characters, so substring(0,4), and
            // substring(0,5) with the sign, stay within the string.
            String xplus=String.valueOf(Math.round(50*k)/100.0).concat("0");
            String xminus=String.valueOf(-Math.round(50*k)/100.0).concat("0");
            g.drawString(xplus.substring(0,4),0,y0-Y1);
            g.drawString (xminus.substring(0,5),0,y0+Y1);
            g.setColor(Color.green);
            g.drawLine(xs,y0+Y1,xs+xe_M,y0+Y1);
            g.drawLine(xs,y0-Y1,xs+xe_M,y0-Y1);
            }
        g.setColor(Color.blue);
        g.drawLine(xs,ys,xs,ye+ys);
        g.drawLine(xs,y0,xe_M+xs,y0);

        if (x!=null)
            {    g.setColor(Color.red);
                int Norm = xe;
                 for (int i=0 ;i<x.length; i++)
                    if (Typ==2)
                      {
                     // x is measured in sections: x 1.5 with xe 200 lands 300 pixels right of xs.
                     int XX=xs+(int) (x[i]*Norm);
                     int YY=y0-(int) (y[i]*Zoom);
                     if (XX>=xs & XX<=xe_M+xs & y[i]!=0)
                      {
                        g.drawLine(XX,y0,XX,YY);
                        g.fillOval(XX-2,YY-2,4,4);
                      }
                     }
                     else
                     {
                      int XX=xs+(int) (x[i]*Norm);
                      int YY=y0-(int) (y[i]*Zoom);
                      if (XX>=xs & XX<=xe_M+xs)
                      {
                        g.drawLine(XX,y0,XX,YY);
                        g.fillOval(XX-2,YY-2,4,4);
                      }
                    }
                  }
    }


    public void Draw(float in[],float ou[])
    {

        x=in;
        y=ou;
        CreateBuffer();
        if (BufferG!=null) paintIt(BufferG);
        repaint();
    }
}
