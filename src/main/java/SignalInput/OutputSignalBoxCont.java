/*
 * Paints an output signal as a connected polyline across Mal equal sections, with Zoom as the
 * pixel height of one y unit and x measured in sections. Draw stores the arrays, rebuilds an
 * offscreen image and renders into it with paintIt; paint then copies that image, or renders
 * directly while no buffer exists. Because the buffer is filled only in Draw, later changes to
 * Zoom, Typ or size appear after the next Draw.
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

public class OutputSignalBoxCont extends GroupBox
{
    XYLayout xYLayout1 = new XYLayout();
    public int Mal;
    float x[],y[];
    int T;
    public int Typ=0;
    float Freq;
    public int Zoom=100;
    public int DimensionX,DimensionY,Rand;

    Image  Buffer;
    Graphics BufferG;

    public OutputSignalBoxCont(int M)
    {   Mal=M;
        xYLayout1.setWidth(15+260*Mal);
        xYLayout1.setHeight(200);
        setLayout(xYLayout1);
    }

    /**
     * A new image is made on each call; while the component is not displayable, createImage
     * returns null and no buffer graphics is taken from it.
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
    {   g.setColor(Color.white);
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
        // Typ 5 labels section i with i times 0.0125 seconds, padded with spaces and cut to seven
        // characters, so the first label reads 0.0125s. Other types label whole seconds.
        if (Typ==5)
           for (int i=1;i<=Mal;i++)
            {
            g.setColor(Color.black);
            g.drawString((""+(i*0.0125)+"s     ").substring(0,7),xs-25+xe*i,y0+15);
            }
         else
           for (int i=1;i<=Mal;i++)
           {
             g.setColor(Color.black);
             g.drawString(""+i+"s",xs-5+xe*i,y0+15);
           }

        for (int i=1;i<=4*Mal;i++)
            { g.setColor(Color.green);
              g.drawLine(xs+xe/4*i,ys,xs+xe/4*i,ys+ye);
            }

        // horizontal grid lines; spacing and labels depend on the zoom level
        float k=0;
        for (int Y1=0;Y1<y0-ys;)
             {
             // Here Zoom 30 falls to the five-unit step, so lines are 150 pixels apart and
             // labelled 5.00, 10.0 and so on. Each step moves k by twice the unit step, because
             // the label is half of k.
             if (Zoom>1000 )
                {  Y1+=Zoom/50;  k+=0.04F;}
             else if (Zoom>200)
                {  Y1+=Zoom/10;  k+=0.2F;}
             else if (Zoom>30)
                {  Y1+=Zoom/2;   k+=1;}
             else if (Zoom>10)
                { Y1+=5*Zoom; k+=10;}
             else { Y1+=15*Zoom; k+=30;}

            g.setColor(Color.black);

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
        {   g.setColor(Color.red);
            int Norm = xe;
            // Segments join sample i to sample i+1 and are kept when the start lies within all
            // sections, so fewer than two samples draw nothing.
            for (int i=0;i<x.length-1;i++)
                 {
                    int XX= xs + (int) (x[i]*Norm);
                    int YY= y0 - (int) (y[i]*Zoom);
                    int XX_end= xs + (int) (x[i+1]*Norm);
                    int YY_end= y0 - (int) (y[i+1]*Zoom);

                     if (XX>=xs & XX<=xe_M+xs)
                     g.drawLine(XX,YY,XX_end,YY_end);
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
