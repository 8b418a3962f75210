/*
 * A button that, after normal painting, draws a horizontal line and a Circle mark beside its
 * label, on the right side for LEFT and on the left side otherwise.
 */
package Vellavik;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class FourierButton extends Button
{
  public static final byte LEFT = 1;
  public static final byte RIGHT = 2;
  private byte ausrichtung = LEFT;

  public FourierButton(String S, byte ausrichtung)
  {
    super(S);
    this.ausrichtung = ausrichtung;
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    Dimension d = getSize();
    FontMetrics fm = getFontMetrics(getFont());
    int b = fm.stringWidth(getLabel());
    int y = d.height / 2;
    if(ausrichtung == LEFT)
    {
      // Example: for a width of 240 and a label 40 wide, the mark is placed at x 149 and the line
      // runs from 153 to 235.
      Circle.draw(g, d.width / 2 + b / 2 + 9, y);
      g.drawLine(d.width / 2 + b / 2 + 13, y,d.width - 5, y);
    }
    else
    {
      g.drawLine(d.width / 2 - b / 2 - 13, y,5, y);
      Circle.fill(g, d.width / 2 - b / 2 - 9, y);
    }
  }
}
