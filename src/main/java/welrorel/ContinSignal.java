/*
 * A Signal drawn as a connected line: initPoint marks every sample index in point, and drawSignal
 * joins each pair of neighbouring values with a short segment, shifted right by insetX and down by
 * 10 pixels.
 */
package welrorel;

import java.awt.Graphics;

public class ContinSignal extends Signal {
  
  public ContinSignal (int w, int h) {
    super(w, h);
    reset();
  }
  
  public void initPoint() {
  
    point = new boolean [sigL];
    
    for (int i = 0; i < sigL; ++i)
      point [i] = true;
  }
  
  
  public void drawSignal (Graphics g) {
    
    drawLegend(g);
    
    for (int i = 0; i < sigL-1; ++i)
      g.drawLine (i+insetX, ampl-getValue(i)+10, i+insetX+1, ampl-getValue(i+1)+10);
  }

  public void reset () {
    super.reset();
    initPoint();
  }
}
