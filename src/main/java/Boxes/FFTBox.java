/*
 * Shows the magnitude spectrum of a complex array as a red line in a coordinate system with a 0 to
 * 4 kHz x axis. draw keeps the magnitudes of the upper half of the array and a rounded-up maximum,
 * and paint draws them scaled so that maximum reaches full height.
 */
package Boxes;

import TellaFen.Complex;

import borland.jbcl.control.GroupBox;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class FFTBox extends GroupBox
{
	XYLayout xYLayout1 = new XYLayout();
	float[] y;
	float maxL = 0;
	public FFTBox()
	{
		xYLayout1.setWidth(300);
		xYLayout1.setHeight(220);
		setLayout(xYLayout1);
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		Dimension d = getSize();
		// The origin sits at the left and bottom, inside a 10-pixel margin.
		COSY cosy1 = new COSY(g, d.width, d.height, COSY.LEFT, COSY.BOTTOM, (byte)10);
		float max = 4, dx = 1;
		float maxY = maxL;
		cosy1.drawAxes();
		cosy1.drawXCaption(true, dx, 0, max);
		cosy1.drawYCaption(true, maxY / 2, 0, maxY);
		cosy1.setXAxisCaption("kHz");

		if (y != null)
			{cosy1.drawSequence(y, COSY.INTERPOLLINEAR, maxL, Color.red); }
	}

	public void draw(Complex[] Ampl)
	{
		maxL = 0;
		// For 8 values, l is 4 and y holds the magnitudes of indices 4 to 7; an odd length drops
		// the last value.
		int l = Ampl.length / 2;
		y = new float[l];
		for (int i = 0;i < l;i++)
		{
			y[i] = (float)Ampl[i+l].mod();
			if (y[i] > maxL)
			{maxL = y[i]; }
		}
		repaint();
		MyDouble maxD = new MyDouble(maxL);
		// MyDouble rounds the mantissa up, so 3.2 becomes 4 and 0.37 becomes 0.4.
		maxL = (float)maxD.getRounded();
        // A zero maximum is set to 1, because drawSequence divides by it.
        if (maxL == 0)
			 { maxL = 1; }
	}
}
