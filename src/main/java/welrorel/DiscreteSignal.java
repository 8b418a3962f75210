package welrorel;

import java.awt.Graphics;

public class DiscreteSignal extends Signal {
  
  public DiscreteSignal (int w, int h) {
    super(w, h);
    reset();
  }
  
  public void initPoint() {
  
    point = new boolean [sigL];
    
    // Only every num-th sample is a point. With num=10 these are 0, 10, 20, and so on. A num of 0
    // throws ArithmeticException.
    for (int i = 0; i < sigL; ++i)
      if (i % num == 0)
        point [i] = true;
      else
        point [i] = false;
  }
  
  public void drawSignal (Graphics g) {
    
    drawLegend(g);
    
    // Draws a stem from the axis at ampl+10 to each nonzero sample.
    for (int i = 0; i < sigL; ++i)
      if (getValue(i) != 0)
        g.drawLine (i+insetX, ampl-getValue(i)+10, i+insetX, ampl+10);
  }

  public void reset () {
    super.reset();
    initPoint();
  }
}
