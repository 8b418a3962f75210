package Boxes;

import TellaFen.Complex;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Frame mit einer FFTBox, die den Betrag eines Spektrums (zentrierte Reihenfolge) von 0 bis 4 kHz
 * zeigt.
 */
public class SpecFrame extends Frame implements WindowListener
{
	XYLayout xYLayout1 = new XYLayout();
	BevelPanel bevelPanel1 = new BevelPanel();
	FFTBox box = new FFTBox();

	public SpecFrame()
	{
		try
		{jbInit(); }
		catch (Exception e)
		{e.printStackTrace(); }
	}

	void jbInit() throws Exception
	{
		setBackground(Color.lightGray);
		// Schliessen versteckt nur, das Spektrum bleibt erhalten
		addWindowListener( this );
		xYLayout1.setWidth(650);
		xYLayout1.setHeight(360);
		bevelPanel1.setBackground(Color.white);
		box.setForeground(Color.blue);
		box.setLabel("    magnitude");
		setLayout( xYLayout1 );
		setSize( 650, 360 );
		add(bevelPanel1, new XYConstraints(4, 3, 634, 276));
		bevelPanel1.add(box, new XYConstraints(10, 10, 610, 250));
	}

	/**
	 * Ohne Spektrum (null, z.B. noch kein Filter berechnet) wird nichts gezeichnet.
	 */
	public void draw(Complex[] Spec)
	{
		if (Spec != null)
			{box.draw(Spec); }
	}

	// Überschreibt das WindowListener-Interface
	public void windowClosing(WindowEvent e)
	{
		setVisible(false);
	}

	public void windowOpened(WindowEvent e)
	{}

	public void windowClosed(WindowEvent e)
	{}

	public void windowIconified(WindowEvent e)
	{}

	public void windowDeiconified(WindowEvent e)
	{}

	public void windowActivated(WindowEvent e)
	{}

	public void windowDeactivated(WindowEvent e)
	{}
}
