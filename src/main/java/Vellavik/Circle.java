package Vellavik;

import java.awt.Graphics;

/**
 * Kreis mit Radius 4 um (cx, cy) fuer das Korrespondenzzeichen o--*.
 */
public class Circle
{
  static void draw(Graphics g, int cx, int cy)
  {
    g.drawOval(cx - 4, cy - 4, 8, 8);
  }

  static void fill(Graphics g, int cx, int cy)
  {
    g.fillOval(cx - 4, cy - 4, 9, 9);
  }
}
