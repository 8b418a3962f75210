/*
 * Builds a top-level window for a convolution demo. The window is sized from the screen and holds
 * two signal canvases with their choice boxes, two input panels and a start panel, all placed by
 * absolute XY constraints. The constructor runs initFrame, then initComponents, then frameLayout,
 * because component sizes come from the width and height computed first, and layout needs the
 * components to exist. When startConv is called, the two canvases' signals are handed in the
 * chosen order to a separate ConvFrame, which is then shown. Closing the window only hides it.
 */
package welrorel;

import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class SignalFrame extends Frame implements WindowListener
{
    private Applet applet;
    private int width;		// Frame dimensions in pixels
    private int height;

    private SignalCanvas inputSignal;
    private SignalCanvas responseFunction;
    private SignalChoice inputChoice;
    private SignalChoice responseChoice;
    private InputPanel xInput;		// Input x(t)
    private InputPanel hInput;		// Input h(t)
    private StartPanel startPanel;
    private ConvFrame convFrame;
    /**
     * Picks the t or k labels and window title, and is passed on to every child component that
     * takes it.
     */
    private boolean contin;		// True if using continuous signals

    private XYLayout xYLayout;

    public static final int minWidth = 400;
    public static final int minHeight = 300;
    public static final int inset = 4;	// space between components
    public static final int barHeight = 25;  	// choice height

    public SignalFrame(Applet app, boolean c)
    {
	applet = app;
	contin = c;

	xYLayout = new XYLayout();
	setLayout(xYLayout);
	// Must run before initComponents, since it sets the width and height that every child size is
	// derived from.
	initFrame();
	initComponents();
	frameLayout();
	addWindowListener(this);
    }

////////////////////////////////////////////////////////////////////////

    public void initFrame()
    {
	calculateFrameSize();
	setLocation(100, 100);
	setBackground(Color.blue);
	// Adds the insets so that the content area, not the whole frame, is width by height.
	setSize(width + getInsets().left + getInsets().right,
			  height + getInsets().top + getInsets().bottom);
	if (true == contin)
	    setTitle("Continuous Convolution");
	else
	    setTitle("Discrete Convolution");
    }

    ///////////////////////////////////////////////////////////////////////
    //Determine the appropriate size of the frame such that the signal
    //diagrams are displayed clearly on a range of screen resolutions
    void calculateFrameSize()
    {

    	Toolkit tk = Toolkit.getDefaultToolkit();
    	Dimension d = tk.getScreenSize();
	//make default half screen size
	width = d.width / 2;
	height = d.height / 2;

    	// If either half-screen value is below its minimum, both are reset. A 1000x500 screen
    	// gives 500x250; the height fails, so the result is 400x300 and the wider width is
    	// discarded too.
    	if ((height < minHeight) || (width < minWidth))
	    {
		height = minHeight;
		width = minWidth;
	    }
    }

/////////////////////////////////////////////////////////////////////////
    public void initComponents()
    {
	if (true == contin)
	{
	    // signals and panels
	    inputSignal = new SignalCanvas((width-3*inset)/2, height/2, "x(t)", this, contin);
	    responseFunction = new SignalCanvas((width-3*inset)/2, height/2, "h(t)", this, contin);
	    // The lower row is split into three panels with four insets between them. Each panel's
	    // height is the lower half minus the choice bar and four insets, e.g. 150-16-25 = 109 for
	    // height 300.
	    xInput = new InputPanel((width - 4*inset)/3, height/2 - 4*inset - barHeight,  "x(t)", inputSignal, contin);
	    hInput = new InputPanel((width - 4*inset)/3, height/2 - 4*inset - barHeight, "h(t)", responseFunction, contin);
	}
	else			// Discrete case
	{
	    inputSignal = new SignalCanvas((width-3*inset)/2, height/2, "x(k)", this, contin);
	    responseFunction = new SignalCanvas((width-3*inset)/2, height/2, "h(k)", this, contin);
	    xInput = new InputPanel((width - 4*inset)/3, height/2 - 4*inset - barHeight,  "x(k)", inputSignal, contin);
	    hInput = new InputPanel((width - 4*inset)/3, height/2 - 4*inset - barHeight, "h(k)", responseFunction, contin);
	}
	inputChoice = new SignalChoice(inputSignal);
	responseChoice = new SignalChoice(responseFunction);
	startPanel = new StartPanel((width - 4*inset)/3, height/2 - 4*inset - barHeight, this, contin);
	// The convolution window is a quarter taller than this one, e.g. 300 gives 375.
	convFrame = new ConvFrame(width, height + height/4, this, contin);
    }

    public void frameLayout()
    {
	add(inputSignal, new XYConstraints(inset, inset, (width-3*inset)/2, height/2));
	// The second column starts after an inset, one canvas width and another inset.
	add(responseFunction, new XYConstraints(2*inset + (width-3*inset)/2, inset, (width-3*inset)/2, height/2));

	// The choice bars sit one inset below the canvases, under their own columns.
	add(inputChoice, new XYConstraints(inset, height/2 + 2*inset, (width-3*inset)/2, barHeight));
	add(responseChoice, new XYConstraints(2*inset + (width-3*inset)/2, height/2 + 2*inset, (width-3*inset)/2, barHeight));

	add(xInput, new XYConstraints(inset, height/2 + 3*inset + barHeight, (width - 4*inset)/3,
				      height/2 - 4*inset - barHeight));

	add(startPanel, new XYConstraints(2*inset + (width - 4*inset)/3, height/2 + 3*inset + barHeight, (width - 4*inset)/3,
					 height/2 - 4*inset - barHeight));

	// The third panel's x is three insets plus two panel widths. For width 400, panels are
	// (400-16)/3 = 128 wide, so x = 12 + 768/3 = 268.
	add(hInput, new XYConstraints(3*inset + 2*(width - 4*inset)/3, height/2 + 3*inset + barHeight, (width - 4*inset)/3,
                                      height/2 - 4*inset - barHeight));
    }

// accessor methods
    public int getWidth()
    {
	// Overrides Component's getWidth to return the content width computed at construction,
	// excluding insets, instead of the live size.
	return width;
    }

    public int getHeight()
    {
	return height;
    }

    // set up and start convolution depending on whether h(t)*x(t) or x(t)*h(t) has been chosen
    public void startConv(char xh)
    {
	// 'x' passes x first and h second, while 'h' swaps them. Any other character skips initSignals
	// but still shows and repaints the frame.
	if (xh == 'x')
	    {
		convFrame.initSignals(inputSignal.getSignal(), responseFunction.getSignal(), 'x');
	    }
	else if (xh == 'h')
	    {
		convFrame.initSignals(responseFunction.getSignal(), inputSignal.getSignal(), 'h');
	    }

	// make visible and draw original signals
	convFrame.setVisible(true);
	convFrame.repaint();
    }

    public void windowClosing(WindowEvent e)
    {
        // Hides rather than disposes, so the same frame and components can be shown again.
        setVisible(false);
    }

    // dummy methods to complete implementation of the WindowListener interface
    public void windowOpened(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}

}
