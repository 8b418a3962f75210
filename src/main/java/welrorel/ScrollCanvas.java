package welrorel;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Draws the fixed signal x centred on width / 2, and the reversed h sliding so that its right end
 * sits at currX - 1. The blue stems are their pointwise products over the overlap.
 */
public class ScrollCanvas extends Canvas {
	//This canvas is used to show the convolution process
	private int width, height;
	private ConvFrame peerFrame;
	
	private boolean contin;
	private int ampl, sigL;
	private int[] x, h; //the plotting arrays
	
	private int insetX, insetY, stringHeight;
	private String func1, func2;
	
	private int currX;
	
	private boolean sizeSet = false; //This boolean will be used to prevent the 
									 //'paint' method from constantly setting the 
									 //size of the frame
									 
	//FONTS (see 'setFonts')
	private boolean fontsSet = false;
	private Font sansP12, sansB14, monB10;
	private FontMetrics sansB14met, monB10met;
	
	// STRINGS FOR THE FUNCTIONS - CONTINUOUS AND DISCRETE SIGNALS
	public final static String xt = "x(\u03c4)", xtt = "x(t-\u03c4)",
			ht = "h(\u03c4)", htt = "h(t-\u03c4)";
	public final static String xk = "x(\u03ba)", xkk = "x(k-\u03ba)",
	hk = "h(\u03ba)", hkk = "h(k-\u03ba)";

	public ScrollCanvas(int w, int h, ConvFrame p, boolean c) {
		//REMEMBER: width and heights refers to canvas' dimensions and do not
		// include the insets of the frame
		width = w;
		height = h;
		peerFrame = p;
		
		contin = c;
		
		setBackground(Color.white);
	}
	
	public void setInput(Signal in) {
		//This method will have to be explicitly called by the frame to pass on
		// the signal drawing
		
		ampl = in.getAmplitude();
		sigL = in.getLength();
		
		// For example, width 600 and sigL 200 give insetX 100.
		insetX = (width - 2 * sigL) / 2; //Only half the signal will be on the
				//canvas at any given time
		insetY = (height - 2 * ampl) / 5;
		stringHeight = (height - 2 * ampl - 2 * insetY) / 2; //This variable
			//determines the height where the strings for the function are
		
		x = new int[sigL];
		for (int i = 0; i < sigL; i++) {
			x[i] = in.getValue(i);
		}
	}
	
	public void setResponse(Signal re) {
		// This relies on sigL from setInput, so setInput must be called first. h is stored
		// reversed, so drawing it left to right shows h(t-τ). Indices outside the response come
		// back as 0 from getValue.
		h = new int[sigL];
		for (int i = 0; i < sigL; i++) {
			h[i] = re.getValue(sigL - i - 1);
		}

		peerFrame.initScroll(sigL, width);
	}
	
	public void order(char ch) {
		//This method will determine the order in which the signals are drawn
		// on the screen (i.e. which function is on the left and which one on
		// the right
		if (ch == 'x') {
			if (contin) {
				func1 = htt;
				func2 = xt;
			}
			else {
				func1 = hkk;
				func2 = xk;
			}
		}
		else {
			if (contin) {
				func1 = xtt;
				func2 = ht;
			}
			else {
				func1 = xkk;
				func2 = hk;
			}
		}
	}
	
	public void setX(int x) {
		currX = x;
		repaint();
	}
	
	public int getLength() {
		return sigL;
	}
	
	/**
	 * x covers pixels s = width / 2 - sigL / 2 to s + sigL - 1, and h covers currX - sigL to currX
	 * - 1. While h enters from the left, the overlap pairs the first n samples of x with the last
	 * n of h. Once h starts right of s, it pairs the last n of x with the first n of h.
	 */
	public void convolve(Graphics g) {
		int n = 0, start = 0;
		int[] c = null;
		
		if (currX - 1 < width / 2 - sigL / 2) {
			//Don't draw any lines
			return;
		}
		else if (currX - 1 <= width / 2 + sigL / 2 - 1) {
			//Draw only the first 'n' lines of convolution
			n = currX - 1 - (width / 2 - sigL / 2) + 1;
			start = width / 2 - sigL / 2;
			c = new int[n];
			
			for (int i = 0; i < n; i++) {
				// Products reach ampl * ampl, so dividing by ampl keeps them within ±ampl. For
				// example, ampl 50, x 50 and h 25 give 25. ampl must not be 0 here.
				c[i] = (x[i] * h[sigL - n + i]) / ampl;
			}
		}
		else if (currX - sigL < width / 2 + sigL / 2) {
			//Draw the last lines
			if (currX - sigL > width / 2 - sigL / 2) {
				//Draw only the last 'n' lines
				n = (width / 2 + sigL / 2 - 1) - (currX - sigL) + 1;
				start = currX - sigL;
				c = new int[n];
				
				for (int i = 0; i < n; i++) {
					c[i] = (x[sigL - n + i] * h[i]) / ampl;
				}
			}
		}
		else {
			//Don't draw any lines
			return;
		}
		
		// When the inner test above fails, n stays 0 and the loops below never read the null c.
		g.setColor(Color.blue);

		if (contin) {
			for (int i = 0; i < n; i++) {
				if (c[i] != 0) g.drawLine(start + i, height - insetY - ampl,
						start + i, height - insetY - ampl - c[i]);
			}
		}
		else {
			for (int i = 0; i < n; i++) {
				if (c[i] != 0) {
					// Discrete stems are two pixels wide and shifted one pixel right.
					g.drawLine(start + i + 1, height - insetY - ampl,
							start + i + 1, height - insetY - ampl - c[i]);
					g.drawLine(start + i + 2, height - insetY - ampl,
							start + i + 2, height - insetY - ampl - c[i]);
				}
			}
		}
	}

	public void paint(Graphics g) {
		// Only on the first paint, the frame grows by its own insets so the canvas keeps width by
		// height.
		if (!sizeSet) {
			peerFrame.setSize(peerFrame.getWidth() + peerFrame.getInsets().left +
					peerFrame.getInsets().right,
					peerFrame.getHeight() + peerFrame.getInsets().top +
					peerFrame.getInsets().bottom);
			peerFrame.repaint(); //this needs to be called since now we've changed
								// the size of the frame to fit the canvas
								
			sizeSet = true;
		}
		
		// Fonts need a Graphics for their metrics, and drawLegend reads monB10met, so this must
		// come first.
		setFonts(g);
		g.setFont(sansP12);
		
		drawLegend(g);
		
		//Print the functions strings first
		g.drawString(func2, width / 2 + 5, 2 * stringHeight);
		g.drawString(func1, currX - sigL / 2, stringHeight);
		
		if (contin) {
			// The continuous form joins neighbouring samples, hence sigL - 1 segments. The
			// discrete form draws one stem per nonzero sample.
			for (int i = 0; i < sigL - 1; i++) {
				g.drawLine(i + currX - sigL, height - insetY - ampl - h[i],
						i + currX + 1 - sigL, height - insetY - ampl - h[i+1]);
				
				g.setColor(Color.red);
				g.drawLine(i + width / 2 - sigL / 2, height - insetY - ampl - x[i],
						i + width / 2 + 1 - sigL / 2, height - insetY - ampl - x[i+1]);
				g.setColor(Color.black);
			}
		}
		else {
			for (int i = 0; i < sigL; i++) {
				if (h[i] != 0) g.drawLine(i + currX - sigL, height - insetY - ampl,
						i + currX - sigL, height - insetY - ampl - h[i]);
				
				if (x[i] != 0) {
					g.setColor(Color.red);
					g.drawLine(i + width / 2 - sigL / 2, height - insetY - ampl,
							i + width / 2 - sigL / 2, height - insetY - ampl - x[i]);
					g.setColor(Color.black);
				}
			}
		}
		
		convolve(g);
	}
	
	public void drawLegend(Graphics g) {
		//This method will draw the amplitude legend and the axis
		
		//Draw the lines (roughly X, Y shape)
		g.setColor(Color.gray);
		// The zero line sits at height - insetY - ampl, with the +1 and -1 ticks ampl above and
		// below it.
		g.drawLine(0, height - insetY - ampl, width - 1,
				height - insetY - ampl);
		g.drawLine(width / 2 - 1, insetY + stringHeight,
				width / 2 - 1, height - 1);
		
		//Draw the ticks for +1 and -1 on the Y axis
		g.drawLine(-1 + width / 2 - 1, height - insetY - 2 * ampl, 1 + width / 2 - 1,
				height - insetY - 2 * ampl);
		g.drawLine(-1 + width / 2 - 1, height - insetY, 1 + width / 2 - 1,
				height - insetY);
		
		//Draw the actual numbers
		g.setFont(monB10);
		g.drawString("+1", 3 + width / 2 - 1,
				height - insetY - 2 * ampl + monB10met.getAscent() / 2);
		g.drawString("-1", 3 + width / 2 - 1,
				height - insetY + monB10met.getAscent() / 2);
		
		//Draw the '>' sign
		g.setFont(sansB14);
		g.drawString(">", width - 2 * insetX,
				height - insetY - ampl + sansB14met.getAscent() / 2);
		if (contin)
			g.drawString("\u03C4", width - 2 * insetX,
					height + -insetY - ampl + 3 * sansB14met.getAscent() / 2);
		else
			g.drawString("\u03BA", width - 2 * insetX,
					height + -insetY - ampl + 3 * sansB14met.getAscent() / 2);

		g.setColor(Color.black);
	}
	
	public void setFonts(Graphics g) {
		if (fontsSet) return;
		fontsSet = true;
		
		sansP12 = new Font("SansSerif", Font.PLAIN, 12);
		
		sansB14 = new Font("SansSerif", Font.BOLD, 14);
		sansB14met = g.getFontMetrics(sansB14);
		
		monB10 = new Font("Monospaced", Font.BOLD, 10);
		monB10met = g.getFontMetrics(monB10);
	}
}
