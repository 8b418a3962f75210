package Boxes;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Pixel coordinate system with origin (x0, y0). Callers use logical coordinates with y growing
 * upward, and getX/getY map them to AWT pixels.
 */
public class COSY
{
	/**
	 * Negative values are placement codes; any other value is taken as a pixel position. x0
	 * understands CENTER, LEFT and RIGHT, y0 understands CENTER, TOP and BOTTOM.
	 */
	public final static int BOTTOM = -1, TOP = -2, LEFT = -3, RIGHT = -4, CENTER = -5;


	public final static byte INTERPOLLINEAR = 1, INTERPOLSTAIRS = 2;

	private static final String pi = "\u03C0";

	// Die Farben  der Achsen, Hilfslinien und Beschriftungen
	private Color colorAxis = Color.blue;
	private Color colorSubsidLine = Color.green;
	private Color colorCaption = Color.blue;

	// Die Schriftart der Beschriftungen
	private Font f1 = new Font("Dialog", Font.PLAIN, 12);

	// Ursprung des Koordinatensystems in Pixeln
	private int x0 = 0;
	private int y0 = 0;

	// Lage der Achsen, falls sie per Konstante angegeben wurde
	private int hori;
	private int verti;
	// Aktive Bereiche
	public int maxX, minX, maxY, minY, maxModY;
	public int width, height;
	// Das Grafikobjekt in das gezeichnet werden soll
	private Graphics g;

	public COSY(Graphics g, int width, int height, int x0, int y0, byte Rand)
	{
		// berechnet das  Koordinatensystem, bei einer Randbreite von Rand und einer Gesamt-Boxlänge nach div height, width

		this.g = g;
		// The requested placement is kept; hori is compared with BOTTOM in drawXCaption to decide
		// on which side of the axis labels go.
		if (x0 < 0)
		{verti = x0;}
		if (y0 < 0)
		{hori = y0;}
		switch (x0)
		{
			case CENTER: this.x0 = width / 2;
			break;
			case RIGHT: this.x0 = width-Rand;
			break;
			case LEFT: this.x0 = Rand;
			break;
			default: this.x0 = x0;
			break;
		}
		switch (y0)
		{
			case CENTER: this.y0 = height / 2;
			break;
			case TOP: this.y0 = Rand;
			break;
			case BOTTOM: this.y0 = height-Rand;
			break;
			default: this.y0 = y0;
			break;
		}
		// Drawable ranges relative to the origin, inside the margin Rand. Example: width 300,
		// height 220, Rand 10, LEFT/BOTTOM gives x0 = 10, y0 = 210, maxX = 280, minX = 0, maxY =
		// 200, minY = 0.
		maxX = width - this.x0 - Rand;
		minX = -(this.x0 - Rand);
		maxY = this.y0 - Rand;
		minY = -(height - this.y0 - Rand);

		this.width = width - 2 * Rand;
		this.height = height - 2 * Rand;
		// Larger of the two half-heights; drawSequence maps its yNorm value onto this many pixels.
		maxModY = Math.max(maxY, -minY);
	}

	public void setGraphics(Graphics g)
	{
		this.g = g;
	}

	public int getX(int x)
	{
		return x0 + x;
	}

	/**
	 * AWT y grows downward, so logical y is subtracted from the origin.
	 */
	public int getY(int y)
	{
		return y0 - y;
	}

	public boolean isValid(int x, int y)
	{
		if (x < minX || x > maxX || y < minY || y > maxY)
		{return false;}
		return true;
	}

	// XAchse wird gezeichnet
	public void drawAxes()
	{
		g.setColor(colorAxis);
		g.drawLine(getX(minX), getY(0), getX(maxX), getY(0) );
		// YAchse
		g.drawLine(getX(0),	getY(maxY), getX(0), getY(minY));
	}

	// Beschriftet die XAchse
	public void drawXCaption(boolean subsid, float XC, float minXC, float maxXC)
	{
		// XC = Wert einer Skaleneinheit
		double breite = -minXC + maxXC;
		// Pixels per scale unit, e.g. width 280, XC 1, range 0 to 4 gives 70 px.
		int xx = (int)((double)this.width * XC / breite); // Skaleneinheit in Pixel ( Breite einer Skaleneinheit)
		// Indizes der ersten und letzten Skaleneinheit
		int start = (int)(minXC / XC), ende = (int)(maxXC / XC);
		g.setFont(f1);
		FontMetrics fm = g.getFontMetrics(f1);
		for (int i = start; i <= ende; i++)
		{
			if (i != 0) // der Ursprung, nicht auf zeichnen
			{
				int xakt = i * xx;
				if (isValid(xakt, 0)) // nur in gultigen Bereichen
				{
					if (subsid) //Hilfslinien
					{
						g.setColor(colorSubsidLine);
						g.drawLine(getX(xakt), getY(maxY), getX(xakt), getY(minY));
					}
					else
					{
						g.setColor(colorAxis);
						g.drawLine(getX(xakt), getY(3), getX(xakt), getY(-3));
					}
					// Beschriftung der Punkte
					g.setColor(colorAxis);
					String xr = String.valueOf(XC * i);
					// bei positiven Werten steht die Beschriftung links vom Skalenstrich
					if (i > 0)
					{xakt -= fm.stringWidth(xr); }
					// With the axis at the bottom the label baseline sits 2 px above it; otherwise
					// labels hang one font height below the axis.
					if (hori == BOTTOM)
                          { g.drawString(xr, getX(xakt), getY(2)); }
					else
						{ g.drawString(xr, getX(xakt), getY(-fm.getHeight())); }
				}
			}
		}
	}

	public void drawYCaption(boolean subsid, float YC, float minYC, float maxYC)
	{
		float hoehe = -minYC + maxYC;
		int yy = (int)(this.height * YC / hoehe); // Skaleneinheit in Pixel ( Breite einer Skaleneinheit)
		// Indizes der ersten und letzten Skaleneinheit
		int start = (int)(minYC / YC), ende = (int)(maxYC / YC);
		g.setFont(f1);
		FontMetrics fm = g.getFontMetrics(f1);
		for (int i = start; i <= ende; i++)
		{
			if (i != 0) // der Ursprung, nicht auf zeichnen
			{
				int yakt = i * yy;
				if (isValid(0, yakt)) // nur in gultigen Bereichen
				{
					if (subsid) //Hilfslinien
					{
						g.setColor(colorSubsidLine);
						g.drawLine(getX(minX), getY(yakt), getX(maxX), getY(yakt));
					}
					else
					{
						g.setColor(colorAxis);
						g.drawLine(getX(-3), getY(yakt), getX(3), getY(yakt));
					}
					// Beschriftung der Punkte
					g.setColor(colorAxis);
					float ynow = YC * i;
					String yr;
					// Exact float comparisons: for YC = (float)(Math.PI / 2), i = ±1 and ±2 give
					// the π labels, because doubling a float is exact.
					if (ynow == (float)-Math.PI)
						{yr = "-"+pi; }
					else if (ynow == (float)-(Math.PI / 2) )
						{yr = "-"+pi+"/2"; }
					else if (ynow == (float)(Math.PI / 2) )
						{yr = pi+"/2";}
					else if (ynow == (float)Math.PI)
						{yr = pi; }
					else
					{yr = String.valueOf(ynow); }
					// bei positiven Werten steht die Beschriftung unter dem Skalenstrich
					if (i > 0)
					{yakt -= fm.getHeight();}
					// Labels start 2 px right of the Y axis.
					g.drawString(yr, getX(2), getY(yakt+2));
				}
			}
		}
	}

	public void setXAxisCaption(String caption)
	{
		// The caption is right-aligned so it ends at maxX, just above the X axis.
		caption += " -->";
		g.setFont(f1);
		FontMetrics fm = g.getFontMetrics(f1);
		int xx = maxX - fm.stringWidth(caption);
		g.drawString(caption, getX(xx), getY(1));
	}


	/**
	 * For stairs the corner always lies at the lower of the two y values: a rise goes horizontal
	 * first, a fall goes vertical first.
	 */
	public void connectPoints(byte interpol, int x1, int y1, int x2, int y2)
	{
		// XPunkt1,Ypunkt1,   XPunkt   2,  Ypunkt 2
		if (interpol == INTERPOLSTAIRS)
		{
			if (y1 < y2)
			{
				g.drawLine(getX(x1), getY(y1), getX(x2), getY(y1));
				g.drawLine(getX(x2), getY(y1), getX(x2), getY(y2));
			}
			else
			{
				g.drawLine(getX(x1), getY(y1), getX(x1), getY(y2));
				g.drawLine(getX(x1), getY(y2), getX(x2), getY(y2));
			}
		}
		else
		{
			g.drawLine(getX(x1), getY(y1), getX(x2), getY(y2));
		}
	}

	// Beschriftet Punkte 
	public void drawString(String s, int x, int y)
	{
		g.drawString(s,this.getX(x),this.getY(y));	
	}
	
	public void drawSequence(float[] values, byte interpol, float yNorm, Color col)
	{
		drawSequence(values, 0, values.length, interpol, yNorm, col);
	}

	/**
	 * Draws values[start] up to values[ende - 1] across the full width. yNorm is the value shown
	 * at maxModY pixels, e.g. maxModY 200, yNorm 4 gives 50 px per unit. ende must not be below
	 * start, or the arrays get a negative size.
	 */
	public void drawSequence(float[] values, int start, int ende, byte interpol, float yNorm, Color col)
	{
		// Werte der Sequence, interpol: Stairs/LINEAR; yNorm ist der Wert, der auf die
		// volle Höhe des Koordinatensystems abgebildet wird

		// Normierungsfaktor zur Anpassung der Werte an die Pixelhöhe
		yNorm = maxModY / yNorm;
		g.setColor(col);

		// Breite eines Punktes in Pixel
		int samples = ende-start;
		// Horizontal pixels per sample, e.g. width 280 and 140 samples gives 2 px.
		double xx = width / (double)samples;

		int y1 = 0, y2 = 0;
		if (interpol == INTERPOLSTAIRS)
		{
			for (int i = 0; i < samples - 1; i++)
			{
				int xnow = (int)((double)i * xx);
				y1 = (int)(values[start+i] * yNorm);
				y2 = (int)(values[start+i+1] * yNorm);

				connectPoints(INTERPOLSTAIRS, xnow, y1, xnow + (int)xx, y2);
			}

		}
		if (interpol == INTERPOLLINEAR)
		{   // alle Punkte werden in ein Array eingetragen
			int[] polyx = new int[samples];
			int[] polyy = new int[samples];
			for (int i = 0; i < samples; i++)
			{
				polyx[i] = getX((int)(i * xx));
				polyy[i] = getY((int)(values[start+i] * yNorm));
			}
			g.drawPolyline(polyx, polyy, samples);
		}
	}
}
