/*
 * Draws the output of a convolution on a white canvas, revealing it step by step as a reading
 * position advances. setInput copies the input samples and fixes the geometry. setResponse stores
 * the response reversed and runs convolve. setX moves the reading position and repaints. paint
 * draws the legend, a marker at the reading position, and the result samples up to the one under
 * the marker, with that one in blue.
 */
package welrorel;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class ConvCanvas extends Canvas {

  private int width, height;
  private ConvFrame peerFrame;
  private boolean contin;
  private String function; 
   
  private int ampl, sigL, x[], h[], y[];
  private int insetX, insetY;
  private int currX;  // scroll bar position (0 .. width + length)
  private int max;
  
  private boolean fontsSet = false;
  private Font sansB14;
  private FontMetrics sansB14met;
  
  public ConvCanvas (int w, int h, ConvFrame p, boolean c) {
    
    width = w;
    height = h;
    peerFrame = p;
    contin = c;
    
    setBackground (Color.white);
    
    if (contin)
      function = "y(t)";
    else
      function = "y(k)";
  }
  
  /**
   * Must be called before setResponse, since it sets sigL; the insets centre an area 2*sigL wide
   * and 2*ampl high.
   */
  public void setInput (Signal in) {
    
    ampl = in.getAmplitude();
    sigL = in.getLength();
    
    insetX = (width-2*sigL)/2;
    insetY = (height-2*ampl)/2;
    
    x = new int [sigL];
    for (int i = 0; i < sigL; ++i)
      x[i] = in.getValue(i);
  }
  
  public void setResponse (Signal re) {
    
    // h holds the response back to front, so h[i] is the response value at index sigL-1-i.
    h = new int [sigL];
    for (int i = 0; i < sigL; ++i)
      h[i] = re.getValue(sigL-i-1);
      
    convolve();
    // The frame's reset then moves the scroll position back to its start and repaints both
    // canvases.
    peerFrame.reset();
  }
  
  public int getLength () {
    return sigL;
  }
  
  public void setX (int x) {
    currX = x;  
    repaint();
  }

  
  public void convolve () {
    
    // Two signals of length sigL give 2*sigL-1 outputs; max gathers the largest magnitude, which
    // paint uses for scaling.
    y = new int [2*sigL-1];
    max = 0;
    
    for (int i = 0; i < 2*sigL-1; ++i) {
      
      // each product is scaled down by ampl
      int p = 0;
      int n = 0;

      // Because h is reversed, x[j]*h[sigL-n+j] is input j times response i-j. For sigL 3 and i 1,
      // n is 2 and the sum is x0*r1 + x1*r0.
      if (i <= sigL-1) {
        n = i+1;
        
        for (int j = 0; j < n; ++j)
          p += x[j]*(h[sigL-n+j])/ampl;
      }
      else if (i >= sigL) {
        // Past the middle the overlap shrinks again: n counts down from sigL-1 to 1, and the input
        // index starts at sigL-n.
        n = 2*sigL-1-i;
        
        for (int j = 0; j < n; ++j)
          p += x[sigL-n+j]*(h[j])/ampl;
      }
      y[i] = p;
      
      if (Math.abs(y[i])>max) max = Math.abs(y[i]);
    }

    // don't want to divide by 0 ...
    if (max == 0)
      max = 1;
  }
  
  public void paint (Graphics g) {
    
    drawLegend(g);
    
    // indicate reading position
    g.drawLine (currX-sigL/2, 0, currX-sigL/2, insetY);
    // Short diagonal strokes from half the inset down to the line form an arrowhead; the bottom
    // marker mirrors the top one.
    g.drawLine (currX-sigL/2-2, insetY/2, currX-sigL/2, insetY);
    g.drawLine (currX-sigL/2+2, insetY/2, currX-sigL/2, insetY);
    g.drawLine (currX-sigL/2, height-1-insetY, currX-sigL/2, height-1);
    g.drawLine (currX-sigL/2-2, height-1-insetY/2, currX-sigL/2, height-1-insetY);
    g.drawLine (currX-sigL/2+2, height-1-insetY/2, currX-sigL/2, height-1-insetY);
    
    // Values are scaled so that max lands ampl pixels above the baseline insetY+ampl; with max 500
    // and ampl 50, a value of 250 sits 25 pixels up.
    if (contin) {
      // The loop bound turns the reading position into a result index. The polyline stops one
      // sample short of it, while the discrete branch below includes it.
      for (int i = 0; i < currX-1-(width/2-sigL/2); ++i) {
      
        // stay within the result array
        if (i+1 < 2*sigL-1)
          g.drawLine (insetX+i, insetY+ampl-y[i]*ampl/max, insetX+i+1, insetY+ampl-y[i+1]*ampl/max);
      }
    }
    
    // discrete: one vertical line per sample
    else {
      for (int i = 0; i <= currX-1-(width/2-sigL/2); ++i) {

        // stay within the result array
        if (i < 2*sigL-1)
          g.drawLine (insetX+1+i, insetY+ampl-y[i]*ampl/max, insetX+1+i, insetY+ampl);
      }
    }

    // highlight the current output sample
    int current = currX-1-(width/2-sigL/2);
    if (current >= 0 && current < 2*sigL-1) {
      g.setColor (Color.blue);
      g.drawLine (insetX+1+current, insetY+ampl-y[current]*ampl/max, insetX+1+current, insetY+ampl);
      g.setColor (Color.black);
    }
  }  
  
  public void drawLegend (Graphics g) {
    
    setFonts(g);
    g.setFont (sansB14);
    
    // function
    g.drawString (function, width-insetX-sansB14met.stringWidth(function), 20);
    
    // axes
    g.setColor (Color.gray);
    // The horizontal axis is the zero baseline that paint measures from; the vertical axis marks
    // the centre of the canvas.
    g.drawLine (0, insetY+ampl, width-1, insetY+ampl);
    g.drawLine (width/2-1, 0, width/2-1, height-1);
    
    // labels
    g.drawString (">", width-2*insetX, insetY+ampl+sansB14met.getAscent()/2);
    
    if (contin)
      g.drawString ("t", width-2*insetX, insetY+ampl+3*sansB14met.getAscent()/2);
    else
      g.drawString ("k", width-2*insetX, insetY+ampl+3*sansB14met.getAscent()/2);
      
    g.setColor (Color.black);
  }
  
  public void setFonts (Graphics g) {

    // Font metrics need a Graphics, so the font is built on the first drawing call and then
    // reused.
    if (fontsSet)
      return;

    sansB14 = new Font ("SansSerif", Font.BOLD, 14);
    sansB14met = g.getFontMetrics(sansB14);
    
    fontsSet = true;
  }
}
