/*
 * Holds up to four spectra, each of which can be shown or hidden. Draw stores an array and its
 * rounded-up maximum, and calculateZoom sets Zoom to the largest maximum among the shown spectra.
 * repaintIt paints into a 650x300 off-screen image, and paint copies that image. Before the first
 * repaintIt, paint draws straight onto the screen.
 */
package Boxes;

import borland.jbcl.control.GroupBox;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class LeistBox extends GroupBox
{
	/**
	 * Index j of col and of Beschriftung belongs to signal number j.
	 */
	private static final Color [] col = {Color.red, Color.blue, Color.black, Color.magenta};
	private static final String [] Beschriftung = {"red: Spectrum of s(t)", "blue: Spectrum of n(t)",
		"black: Spectrum of x(t)", "magenta: Spectrum of y(t)"};
	XYLayout xYLayout1 = new XYLayout();
	/**
	 * Zoom is the value drawn at full height. Zoom_N keeps the value from calculateZoom so that it
	 * can be restored.
	 */
	public float Zoom = 2, Zoom_N = 2;
	float[] max = new float[4];
	int YDimension;
	float [][] y = new float[4][];
	boolean [] flag = new boolean[4];
	Image Buffer;
	Graphics BufferG;

	public LeistBox()
	{
		xYLayout1.setWidth(600);
		xYLayout1.setHeight(200);
		setLayout(xYLayout1);
	}

	void CreateBuffer()
	{
		Buffer = null;
		if (BufferG != null) BufferG.dispose();
		// createImage can return null before the component is displayable, hence the check below.
		Buffer = createImage(650,300);
		if (Buffer != null)
			{BufferG = Buffer.getGraphics();}
	}

	public void paint(Graphics g)
	{
		if (BufferG != null)
			{g.drawImage(Buffer,0,0,this);}
		else
		{paintIt(g); }
	}

	public void paintIt(Graphics g)
	{
		g.setColor(Color.white);
		// Clears the whole buffer area so earlier curves do not show through.
		g.fillRect(0,0,650,300);

		super.paint(g);
		Dimension d = getSize();
		COSY cosy1 = new COSY(g, d.width, d.height, COSY.LEFT, COSY.BOTTOM, (byte)10);
		float max = 4, dx = 1;
		float maxY = Zoom;
		cosy1.drawAxes();
		cosy1.drawXCaption(true, dx, 0, max);
		cosy1.drawYCaption(true, maxY / 2, 0, maxY);
		cosy1.setXAxisCaption("kHz");

		for (int j = 0; j < y.length; j++)
		{
			if ( y[j] != null && flag[j] )
			{
				int l = y[j].length;
				// Only the upper half of each array is drawn, indices l/2 to l-1; a length of 512
				// gives 256 points. A value equal to Zoom reaches the top, and the legend lines
				// are stacked 17 pixels apart.
				cosy1.drawSequence(y[j], l / 2, l, COSY.INTERPOLLINEAR, Zoom, col[j]);
				// Legende je Signal untereinander
				cosy1.drawString( Beschriftung[j], cosy1.maxX - 200, cosy1.maxY - (j + 1) * 17);
			}
		}
	}

	public void Draw(float[] Ampl, byte signalNr)
	{
		// signalNr (0 <= Nr <= 3) -> Art der Anzeige
		// flag[signalNr] -> Anzeigen oder nicht
		if (signalNr < 0 || signalNr >= y.length)
		{
			// Numbers outside 0 to 3 fall back to signal 0 and replace it.
			signalNr = 0;
		}

		y[signalNr] = Ampl;						// Signal speichern
		flag[signalNr] = true;					// Nur Anzeigen (Wird dann durch clearDraw entfernt)
		// The scan starts at 0, so an array with no positive value gets a maximum of 0.
		max[signalNr] = 0;
		for (int i = 0; i < y[signalNr].length; i++)
		{
			if (y[signalNr][i] > max[signalNr])
				{ max[signalNr] = y[signalNr][i]; }
		}
		MyDouble maxD = new MyDouble( max[signalNr] );
		max[signalNr] = (float)maxD.getRounded();
		// Draw does not repaint; the caller has to call repaintIt.
		calculateZoom();
	}

	public void clearDraw(byte signalNr)
	{
		// Blendet den gewählten Verlauf aus
		if (signalNr < 0 || signalNr >= y.length)
		{
			signalNr = 0;
		}
		flag[signalNr] = false;
		calculateZoom();
	}

	public void setDraw(byte signalNr)
	{
		// Setzt Verlauf auf Zeichnen (gelöschten)
		if (signalNr < 0 || signalNr >= y.length)
		{
			signalNr = 0;
		}
		flag[signalNr] = true;
		calculateZoom();

	}

	private void calculateZoom()
	{
		float maxL = 0;
		for (int i = 0; i < max.length; i++)
		{
			// Hidden signals are skipped, so Zoom is 0 when none is shown.
			if (maxL < max[i] && flag[i])
				{maxL = max[i]; }
		}
		Zoom = maxL;
		Zoom_N = Zoom;
	}

	public int getNumber()
	{
		// Liefert Anzahl der gespeicherten Signale
		int erg = 0;
		// Hidden signals are counted too.
		for (int i = 0; i < y.length; i++)
			{if (y[i] != null) {erg++; } }
		return erg;
	}

	public void repaintIt()
	{
		// The buffer has to be rebuilt and painted before repaint, since paint only copies it.
		CreateBuffer();
		paintIt(BufferG);
		repaint();
	}

}
