package Signs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

/**
 * Symbol des Blockschaltbildes: ein leichtgewichtiges, durchsichtiges Component, das sich selbst
 * zeichnet und seine Lage (Koordinaten im Panel) selbst setzt, damit es ohne Constraints
 * eingefuegt werden kann.
 */
public class Sign extends Component
{
	// Typen
	private static final byte ARROW = 1, CROSS = 2, PLUS = 3, LINE = 4;
	// Richtung nach unten (sonst nach rechts bzw. waagerecht)
	private static final byte DOWN = 4;

	byte type;
	int length;
	byte direction;

	/**
	 * Pfeil oder Linie: ein Pfeil nach rechts hat seinen Schaft bei y+7, einer nach unten bei x+7;
	 * die Linie liegt bei y+2.
	 */
	public Sign(byte type, int x, int y, int length, byte direction)
	{
		this.type = type;
		this.length = length;
		this.direction = direction;
		if (type == LINE)
			{setBounds(x, y, length + 1, 5); }
		else if (direction == DOWN)
			{setBounds(x, y, 15, length + 1); }
		else
			{setBounds(x, y, length + 1, 15); }
	}

	/**
	 * Kreis (Multiplizierer oder Addierer), 20x20 ab (x, y), Mitte bei (x+10, y+10).
	 */
	public Sign(byte type, int x, int y)
	{
		this.type = type;
		setBounds(x, y, 21, 21);
	}

	public void paint(Graphics g)
	{
		g.setColor(Color.black);
		switch (type)
		{
			case ARROW:
				if (direction == DOWN)
				{
					g.drawLine(7, 0, 7, length);
					g.fillPolygon(new int[] {7, 3, 11}, new int[] {length, length - 8, length - 8}, 3);
				}
				else
				{
					g.drawLine(0, 7, length, 7);
					g.fillPolygon(new int[] {length, length - 8, length - 8}, new int[] {7, 3, 11}, 3);
				}
				break;
			case CROSS:
				g.drawOval(0, 0, 20, 20);
				g.drawLine(4, 4, 16, 16);
				g.drawLine(4, 16, 16, 4);
				break;
			case PLUS:
				g.drawOval(0, 0, 20, 20);
				g.drawLine(10, 3, 10, 17);
				g.drawLine(3, 10, 17, 10);
				break;
			case LINE:
				g.drawLine(0, 2, length, 2);
				break;
		}
	}
}
