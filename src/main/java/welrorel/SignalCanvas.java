package welrorel;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Owns one Signal, continuous or discrete according to contin, and forwards button and mouse
 * actions to it before repainting.
 */
public class SignalCanvas extends Canvas implements MouseListener, MouseMotionListener {
	private int width, height;
	private String function;
	private boolean contin;
	
	private SignalFrame peerFrame;
	private Signal signal;
	
	private boolean frameSizeSet = false; //This boolean will be used to prevent the 
										  //'paint' method from constantly setting the 
										  //size of the frame
										  
	//FONTS (see 'setFonts')
	private boolean fontsSet = false;
	private Font f;
	private FontMetrics fm;
	
	public SignalCanvas(int w, int h, String f, SignalFrame c, boolean d) {
		//REMEMBER: width and heights refers to canvas' dimensions and do not
		// include the insets of the frame
		width = w;
		height = h;
		function = f;
		peerFrame = c;
		
		contin = d;
		
		setBackground(Color.white);
		
		if (contin) signal = new ContinSignal(width, height);
		else signal = new DiscreteSignal(width, height);
		
		// Starts flat. The other shapes read point, which the subclass sets up.
		setSignal(Signal.FLAT);
		
		addMouseListener(this);
		addMouseMotionListener(this);
	}
	
	public void paint(Graphics g) {
		if (!frameSizeSet) {
			// Only on the first paint, the frame grows by its insets so the canvas keeps width by
			// height.
			peerFrame.setSize(peerFrame.getWidth() + peerFrame.getInsets().left +
					peerFrame.getInsets().right,
					peerFrame.getHeight() + peerFrame.getInsets().top +
					peerFrame.getInsets().bottom);
			peerFrame.repaint(); //this needs to be called since now we've changed
								// the size of the frame to fit the canvas
								
			frameSizeSet = true;
		}
		
		// The signal is drawn first so that the labels below overlay it.
		signal.drawSignal(g); //'signal' keeps its own parameters (ampl, sigL,
							  // and such), so in paint we can pretty much just
							  // ask 'signal' to draw itself.
		
		if (!fontsSet) setFonts(g);
		g.setFont(f);
		
		// Right-aligns the label with the signal's right edge.
		g.drawString(function, width - signal.insetX -
				fm.stringWidth(function), 20);
		
		g.setColor(Color.gray);
		// height / 2 matches the signal's zero line ampl + insetY, since (h - 20) / 2 + 10 = h / 2
		// for even h.
		g.drawString(">", width - 10, height / 2 + fm.getAscent() / 2);
		if (contin)
			g.drawString("t", width - 10, height / 2 + 3 * fm.getAscent() / 2);
		else
			g.drawString("k", width - 10, height / 2 + 3 * fm.getAscent() / 2);
		g.setColor(Color.black);
	}
	
	public void setFonts(Graphics g) {
		if (fontsSet) return;
		f = new Font("SansSerif", Font.BOLD, 14);
		fm = g.getFontMetrics(f);
		fontsSet = true;
	}
	
	public Signal getSignal() {
		return signal;
	}
	
	public void setSignal(int sig) {
		//This method is to be called from a 'Choice' element, so to automatically
		// set one of the signals given in the 'Signal' class
		switch (sig) {
		case Signal.FLAT:
			signal.flat();
			break;
		case Signal.SIN:
			signal.sin();
			break;
		case Signal.STEP:
			signal.step();
			break;
		case Signal.RECT:
			signal.rectangle();
			break;
		case Signal.EXP1:
			signal.expDown();
			break;
		case Signal.EXP2:
			signal.expUp();
			break;
		case Signal.TRI:
			signal.triangle();
			break;
		default:
		}
		
		repaint();
	}
	
	public void reset() {
		signal.reset();
		signal.recalculate();
		
		repaint();
	}
	
	public void incWidth() {
		// A parameter change shows only once recalculate rebuilds the current form.
		signal.incWidth();
		signal.recalculate();
		
		repaint();
	}
	
	public void decWidth() {
		signal.decWidth();
		signal.recalculate();
		
		repaint();
	}
	
	public void incAmp() {
		signal.incAmp();
		signal.recalculate();
		
		repaint();
	}
	
	public void decAmp() {
		signal.decAmp();
		signal.recalculate();
		
		repaint();
	}
	
	public void incNum() {
		signal.incNum();
		// Signal.incNum has already rebuilt point, and recalculate reapplies the current form over
		// it.
		signal.recalculate();
		
		repaint();
	}
	
	public void decNum() {
		signal.decNum();
		signal.recalculate();
		
		repaint();
	}
	
	//Methods defined in the MouseListener interface
	
	public void mouseEntered(MouseEvent evt) {
		setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
	}
	
	public void mouseExited(MouseEvent evt) {
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**
	 * Without this, the next drag would interpolate from where the last one ended.
	 */
	public void mouseReleased(MouseEvent evt) {
		//Releasing the mouse resets the dragSet variable, so one can modify the
		// current function starting from a different point.
		signal.setDragSet(false);
	}
	
	public void mouseClicked(MouseEvent evt) {
	}
	
	public void mousePressed(MouseEvent evt) {
	}
	
	//Methods defined in the MouseMotionListener interface
	
	public void mouseDragged(MouseEvent evt) {
		int x, y;
		x = evt.getX();
		y = evt.getY();
		
		// These are raw canvas coordinates; Signal subtracts its own insetX.
		signal.drag(x, y);
		
		repaint();
	}
	
	public void mouseMoved(MouseEvent evt) {
	}
}
