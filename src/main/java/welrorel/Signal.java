package welrorel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Holds sigL integer samples, each kept within ±ampl by setValue, with the first and last held at
 * 0. Subclasses build point and do the drawing.
 */
public abstract class Signal {
	private int[] x; //an array representing the signal
	protected int sigL, ampl; //the signal should be even so that an alignment
							// in the center is possible. ampl is the maximum
							// amplitude of a point in the signal.
							
							
	private int wid, hgt, currentForm; //These are the function parameters
	protected boolean[] point; //Array showing what points need to be changed
							   //when the different functions are called. A point
							   //set to true can receive a new value, a
							   //point set to false cannot.
	protected int num; //The number of discrete points to put in the signal
	
	private Font f;
	private FontMetrics fm;
	private boolean fontsSet = false; //just to set the font once
	
	private int prevX, prevY; //The last point that was being dragged. This is
		//used for the 'drag' function.
	private boolean dragSet; //a boolean that's needed so that 'drag' knows
		//when it's been called for the first time - in which case it needs to
		//reset the 'prevX' and 'prevY' variables.
	
	//FUNCTION CONSTANTS
	public final static int FLAT = 0, SIN = 1, STEP = 2, RECT = 3,
			EXP1 = 4, EXP2 = 5, TRI = 6;
	
	//DISCRETE SIGNAL CONSTANTS:
	public final static int DEFAULT_NUM = 5, MIN_NUM = 3, MAX_NUM = 12;
	
	public int insetX = 3; //The x distance from the edges of the canvas to the
						   //signal (in pixels)
	public final static int insetY = 10; //The y distance from the top of the
						   //canvas to the signal (in pixels). This is also
						   //the top (bottom) of the +1 (-1)
						   //value on the 'y' axis. See the 'drawLegend' method
						   //for further clarifications. Basically: the zero on
						   //the signal axis is ampl + insetY.
	
	public Signal(int w, int h) {
		//w refers to the width of the canvas, h to its height. Not the actual
		// width which we're going to use to actually plot the signal.
		sigL = w - 2 * insetX;
		// Shrinks sigL to a multiple of 4 so that sigL / 2 and sigL / 4 are exact, recentring
		// insetX at each step. With w 300, sigL goes 294, 293, 292, and insetX ends at 4.
		while (sigL % 4 != 0) {
			sigL--;
			insetX = (w - sigL) / 2;
		}
		// The 20 is 2 * insetY, a margin above +1 and below -1. For example, h 220 gives ampl 100.
		ampl = (h - 20) / 2;
		
		x = new int[sigL];
		// point is still null here, so the shape methods can run only after a subclass has called
		// initPoint.
		clear();
	}
	
	//drawSignal:
	//This method needs to be defined in concrete classes. It should then be
	// called in the 'paint' method for the canvas object.
	
	public abstract void drawSignal(Graphics g);
	
	//initPoint:
	//This method needs to be defined in concrete classes, since the point array
	// depends on type of the signal.
	//'initPoint' initializes the 'point' array, depending on the current number
	// of lines.
	
	public abstract void initPoint();

	public int getLength() {
		return sigL;
	}
	
	public int getAmplitude() {
		return ampl;
	}
	
	public int getValue(int i) {
		//This method returns the value of the signal at point 'i'.
		if (i < 0 || i >= sigL) return 0;
		return x[i];
	}
	
	/**
	 * Writes through this array skip the clamping and end rules of setValue.
	 */
	public int[] getValues() {
		//This method simply returns a reference to the whole array
		return x;
	}
	
	public void setValue(int i, int y) {
		//These exclude the extremes of the signal, to keep them set to zero
		if (i <= 0 || i >= sigL - 1) return;
		if (y > ampl) y = ampl;
		if (y < -ampl) y = -ampl;
		x[i] = y;
	}
	
	public void setCurrentForm(int form) {
		//This method is used to keep track of which was the last form to be in
		// the signal, so that a function can be re-computed if needed.
		// (e.g. when the 'increase width' control is pushed, the canvas needs
		// to call the method again which last set the signal).
		// This way we know exactly which function to re-compute.
		currentForm = form;
	}
	
	public int getCurrentForm() {
		return currentForm;
	}
	
	public void setDragSet(boolean b) {
		//The code is supposed to set this to false when the user
		// releases the mouse. 'drag' sets this to true when
		// it's first called.
		dragSet = b;
	}
	
	public void clear() {
		for (int i = 0; i < sigL; i++) {
			x[i] = 0;
			currentForm = FLAT;
		}
	}
	
	/**
	 * This only sets parameters; the samples change when recalculate runs. wid and hgt stay 0
	 * until this is called, and triangle divides by wid.
	 */
	public void reset() {
		//This method resets all the parameters of the functions to their default
		// value
		wid = sigL / 4;
		hgt = ampl;
		num = DEFAULT_NUM;
	}
	
	public void incWidth() {
		//This and the following methods are used to implement the control buttons
		//using the functions automatically stored in this class.
		
		//The function width changes by two steps.
		
		if (wid < sigL / 2 - insetX) wid += 2;
		if (wid > sigL / 2 - insetX) wid = sigL / 2 - insetX;
	}
	
	public void decWidth() {
		// Keeps wid at least 1 so that the divisions by wid in the shapes stay valid.
		if (wid > 2) wid -= 2;
		if (wid < 1) wid = 1;
	}
	
	public void incAmp() {
		if (hgt < ampl) hgt += 2;
		if (hgt > ampl) hgt = ampl;
	}
	
	public void decAmp() {
		if (hgt > 2) hgt -= 2;
		if (hgt < 1) hgt = 1;
	}
	
	/**
	 * Lowers num, never below MIN_NUM, then rebuilds point for the new count.
	 */
	public void incNum() {
		if (num > MIN_NUM) num--;
		initPoint();
	}
	
	public void decNum() {
		if (num < MAX_NUM) num++;
		initPoint();
	}
	
	public void drag(int x, int y) {
		//This method is to be called from the mouse dragged event in the
		// canvas. This will allow users to define arbitrary functions and
		// signals.
		
		int temp;
		// x arrives in canvas pixels; from here on it is a sample index.
		x -= insetX;
		if (x < 0) return;
		if (x >= sigL) return;
		int cursorX = x, cursorY = y; //the next segment starts here, even after a swap
		
		if (!dragSet) { //first call of the method, set the 'prevX' and
						// 'prevY' variables
			dragSet = true;
			prevX = x;
			prevY = y;
		}
		
		// Returning here also keeps x - prevX from being 0 in the interpolation below.
		if (x == prevX) {
			//If we're trying to drag on the same point, do nothing (just reset
			// the prevX and prevY (we have to)
			prevX = x;
			prevY = y;
			return;
		}
		
		// Swaps the points so the loop always runs left to right.
		if (prevX > x) { //in case we're dragging backwards
			temp = prevX;
			prevX = x;
			x = temp;
			temp = prevY;
			prevY = y;
			y = temp;
		}
		
		for (int currX = prevX; currX <= x; currX++) {
			if (point[currX]) {
				// Linear interpolation between the previous and current mouse points fills samples
				// skipped by a fast drag. Screen y becomes a value around the zero line ampl +
				// insetY. For example, ampl 100 and y 60 give 50.
				setValue(currX, ampl + insetY - (prevY + ((y - prevY) * (currX - prevX)) / (x - prevX)));
			}
		}
		
		prevX = cursorX;
		prevY = cursorY;
	}
	
	public void flat() {
		//This method is called to actually set the function in the canvas, as
		// well as in the 'Signal' class that we're going to need later on.
		
		for (int i = 0; i < sigL; i++) {
			setValue(i, 0);
		}
		setCurrentForm(Signal.FLAT);
		dragSet = false;
	}
	
	public void sin() {
		// i is centred on the middle sample, and only |i| <= wid is set, giving one full period
		// over 2 * wid samples.
		for (int i = -sigL / 2; i < sigL / 2; i++) {
			if (point[i + sigL / 2] && i <= wid && i >= -wid) 
				setValue(i + sigL / 2, (int)(Math.sin(Math.PI * i / wid) * hgt));
			else setValue(i + sigL / 2, 0);
		}
		setCurrentForm(Signal.SIN);
		dragSet = false;
	}
	
	public void rectangle() {
		for (int i = -sigL / 2; i < sigL / 2; i++) {
			if (point[i + sigL / 2] && i <= wid && i >= -wid) 
				setValue(i + sigL / 2, hgt);
			else setValue(i + sigL / 2, 0);
		}
		setCurrentForm(Signal.RECT);
		dragSet = false;
	}
	
	public void step() {
		for (int i = -sigL / 2; i < 0; i++) {
			if (point[i + sigL / 2] && i >= -wid) setValue(i + sigL / 2, -hgt);
			else setValue(i + sigL / 2, 0);
		}
		for (int i = 0; i < sigL / 2; i++) {
			if (point[i + sigL / 2] && i <= wid) setValue(i + sigL / 2, hgt);
			else setValue(i + sigL / 2, 0);
		}
		setCurrentForm(Signal.STEP);
		dragSet = false;
	}
	
	public void triangle() {
		for (int i = -sigL / 2; i < 0; i++) {
			// Rises from 0 at -wid to hgt at the centre. For example, hgt 100, wid 50 and i -25
			// give 50, using integer division.
			if (point[i + sigL / 2] && i >= -wid) setValue(i + sigL / 2, hgt * i / wid + hgt);
			else setValue(i + sigL / 2, 0);
		}
		for (int i = 0; i < sigL / 2; i++) {
			if (point[i + sigL / 2] && i <= wid) setValue(i + sigL / 2, -hgt * i / wid + hgt);
			else setValue(i + sigL / 2, 0);
		}
		setCurrentForm(Signal.TRI);
		dragSet = false;
	}
	
	public void expDown() {
		double k;
		// k makes the value hgt at i = -wid and 0.9 at i = wid, which truncates to 0. With hgt at
		// least 1, k is negative.
		k = Math.log(0.9 / hgt) / (2 * wid);
		for(int i = -sigL / 2; i < sigL / 2; i++) {
			if (point[i + sigL / 2] && i <= wid && i >= -wid) 
				setValue(i + sigL / 2, (int)(Math.exp(k * (i + wid)) * hgt));
			else setValue(i + sigL / 2, 0);
		}
		setCurrentForm(Signal.EXP1);
		dragSet = false;
	}
	
	public void expUp() {
		double k;
		// Mirror of expDown: hgt at i = wid, and 0.9, hence 0, at i = -wid.
		k = Math.log(0.9/hgt) / (-2 * wid);
		for(int i = -sigL / 2; i < sigL / 2; i++) {
			if (point[i + sigL / 2] && i <= wid && i >= -wid) 
				setValue(i + sigL / 2, (int)(Math.exp(k * (i - wid)) * hgt));
			else setValue(i + sigL / 2, 0);
		}
		setCurrentForm(Signal.EXP2);
		dragSet = false;
	}
	
	public void recalculate() {
		//This method is called after the different parameters of the functions
		// are modified, so to re-paint the signal with the current set parameters.
		
		switch (getCurrentForm()) {
		case Signal.FLAT:
			flat();
			break;
		case Signal.SIN:
			sin();
			break;
		case Signal.STEP:
			step();
			break;
		case Signal.RECT:
			rectangle();
			break;
		case Signal.EXP1:
			expDown();
			break;
		case Signal.EXP2:
			expUp();
			break;
		case Signal.TRI:
			triangle();
			break;
		default:
		}
	}
	
	public void setFonts(Graphics g) {
		if (fontsSet) return;

		f = new Font("Monospaced", Font.BOLD, 10);
		fm = g.getFontMetrics(f);
		fontsSet = true;
	}
	
	public void drawLegend(Graphics g) {
		//This method will draw the amplitude legend and the axis
		
		//Draw the lines (roughly X, Y shape)
		g.setColor(Color.gray);
		g.drawLine(0, ampl + insetY, sigL + 2 * insetX, ampl + insetY);
		g.drawLine(insetX + sigL / 2 - 1, 0, insetX + sigL / 2 - 1, ampl * 2 + 2 * insetY);
		
		//Draw the ticks for +1 and -1 on the Y axis
		g.drawLine(insetX - 1 + sigL / 2 - 1, insetY, insetX + 1 + sigL / 2 - 1, insetY);
		g.drawLine(insetX - 1 + sigL / 2 - 1, 2 * ampl + insetY, insetX + 1 + sigL / 2 - 1, 2 * ampl + insetY);
		
		//Draw the actual numbers
		setFonts(g);
		g.setFont(f);
		g.drawString("+1", insetX + 3 + sigL / 2 - 1, insetY + fm.getAscent() / 2);
		g.drawString("-1", insetX + 3 + sigL / 2 - 1, 2 * ampl + insetY + fm.getAscent() / 2);

		g.setColor(Color.black);
	}
}
