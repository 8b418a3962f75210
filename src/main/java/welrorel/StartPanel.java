/*
 * Builds a bevelled panel with two labelled START buttons and an EXIT button, laid out in three
 * rows. Each row takes a third of the height, with a label in the left half and its button in the
 * right. The panel listens to all three buttons and forwards presses to the owning SignalFrame:
 * the first START asks for x-first convolution, the second for h-first, and EXIT hides the owner.
 * initPanel must run before panelLayout, which adds the components that initPanel creates.
 */
package welrorel;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Button;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class StartPanel extends BevelPanel implements ActionListener
{
    //variables
    private int width;
    private int height;
    private SignalFrame parent;
    private boolean contin;
    private Button xhStart;
    private Button hxStart;
    private Button exit;
    private Label exitApp;
    private ItalicLabel xhConv;
    private ItalicLabel hxConv;
    private XYLayout xyLayout;
    private Font f;
    /**
     * Guards setFonts so the font is created and applied only once per panel.
     */
    private boolean fontSet = false;

    public StartPanel(int w, int h, SignalFrame c, boolean cont)
    {
	width = w;
	height = h;
	parent = c;
	contin = cont;

	initPanel();
	panelLayout();
	addButtonsActionListener();
    }

    public void initPanel()
    {
	xyLayout = new XYLayout();
	setLayout(xyLayout);
	setFonts();

	xhStart = new Button("START");
	hxStart = new Button("START");
	exit = new Button("EXIT");
	exitApp = new Label("EXIT APPLET");

	if (contin == true)
	{
	    xhConv = new ItalicLabel("x(t) * h(t)");
	    hxConv = new ItalicLabel("h(t) * x(t)");
	}
	else
	{
	    xhConv = new ItalicLabel("x(k) * h(k)");
	    hxConv = new ItalicLabel("h(k) * x(k)");
	}

    }

    public void panelLayout()
    {
	// Rows start at y = 5, 5+h/3 and 5+2h/3, each 10 pixels shorter than a third. For h = 109 the
	// rows sit at 5, 41 and 77, each 26 tall.
	add(xhConv, new XYConstraints(5, 5, width/2,  height/3 - 10));
	add(hxConv, new XYConstraints(5, 5 + height/3, width/2,  height/3 - 10));

	// Buttons start 10 pixels right of the midpoint and are 15 narrower than half. For width 128
	// that gives x = 74 and width 49.
	add(xhStart, new XYConstraints(width/2 + 10, 5, width/2 - 15, height/3 - 10));
	add(hxStart, new XYConstraints(width/2 + 10, 5 + height/3, width/2 - 15, height/3 - 10));

	add(exitApp, new XYConstraints(5, 5 + 2*height/3, width/2,  height/3 - 10));
	add(exit, new XYConstraints(width/2 + 10, 5 + 2*height/3, width/2 - 15, height/3 - 10));
    }

    // make this object listen out for button events
    public void addButtonsActionListener()
    {
	xhStart.addActionListener(this);
	hxStart.addActionListener(this);
	exit.addActionListener(this);
    }

    public void setFonts()
    {
	if (fontSet)
	    return;

	f = new Font("SansSerif", Font.BOLD, 12);
	fontSet = true;
	setFont(f);
    }

    public void actionPerformed(ActionEvent evt)
    {
	Object b = evt.getSource();
	// Sources are matched by identity against the three buttons; any other source is ignored. EXIT
	// only hides the owning frame.
	if (b == exit)
	    parent.setVisible(false);
	else if (b == xhStart)
	    {
		parent.startConv('x');
	    }
	else if (b == hxStart)
	    {
		parent.startConv('h');
	    }
    }
}
