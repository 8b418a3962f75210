/*
 * A window that shows a LeistBox inside a scroll pane, with buttons to zoom the y axis, reset the
 * zoom and close. Each button is wired through its own adapter class to a handler here. The zoom
 * handlers change box.Zoom and then call repaintIt, so the box redraws into its buffer with the
 * new scale. Closing only hides the window, so it can be shown again with its data.
 */
package Boxes;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class LeistFrame extends Frame implements WindowListener
{
	// implementiert Button f. Zoomen
	XYLayout xYLayout1 = new XYLayout();
	BevelPanel bevelPanel1 = new BevelPanel();
	ScrollPane scrollPane1 = new ScrollPane();
	public LeistBox box;
	ButtonControl buttonMinus = new ButtonControl();
	ButtonControl buttonZoom = new ButtonControl();
	ButtonControl buttonPlus = new ButtonControl();
	ButtonControl buttonClose = new ButtonControl();

	public LeistFrame()
	{
		try
		{jbInit(); }
		catch (Exception e)
		{e.printStackTrace(); }
	}

	void jbInit() throws Exception
	{
		setBackground(Color.lightGray);
		addWindowListener( this );
		xYLayout1.setWidth(650);
		xYLayout1.setHeight(400);
		buttonMinus.setLabel( "zoom y ( - )");
		// Each adapter only forwards the event to the matching handler below.
		buttonMinus.addActionListener(new LeistFrame_buttonMinus_actionAdapter(this));
		buttonZoom.setLabel("zoom off");
		buttonPlus.setLabel("zoom y ( + )");
		buttonPlus.addActionListener(new LeistFrame_buttonPlus_actionAdapter(this));
		buttonClose.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		buttonClose.setLabel("close");
		buttonClose.addActionListener(new LeistFrame_buttonClose_actionAdapter(this));
		buttonZoom.addActionListener(new LeistFrame_buttonZoom_actionAdapter(this));
		setLayout( xYLayout1 );
		setSize( 650, 400 );
		box = new LeistBox();
		// XYLayout places every part at fixed pixel positions inside the 650x400 frame.
		add(bevelPanel1, new XYConstraints(4, 3, 634, 276));
		bevelPanel1.add(scrollPane1, new XYConstraints(10, 10, 600, 250));
		add(buttonMinus, new XYConstraints(182, 284, 85, 30));
		add(buttonZoom, new XYConstraints(283, 284, 85, 30));
		add(buttonPlus, new XYConstraints(383, 284, 85, 30));
		add(buttonClose, new XYConstraints(7, 284, 85, 30));
		// The box asks for a 600x200 layout, so the scroll pane can scroll it.
		scrollPane1.add( box, null );
	}

	// Überschreibt das WindowListener-Interface
	public void windowClosing(WindowEvent e)
	{
		// The frame is hidden, not disposed, so the stored signals stay.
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

	// Reaktionen auf die Buttons
	void buttonZoom_actionPerformed(ActionEvent e)
	{
		// Restores the value that calculateZoom last set.
		box.Zoom = box.Zoom_N;
		box.repaintIt();
	}

	void buttonClose_actionPerformed(ActionEvent e)
	{
		setVisible(false);
	}

	void buttonMinus_actionPerformed(ActionEvent e)
	{
		// A larger full-height value shrinks the curves; 2 becomes 3.2.
		box.Zoom = box.Zoom * 1.6F;
		box.repaintIt();
	}

	void buttonPlus_actionPerformed(ActionEvent e)
	{
		// A smaller full-height value stretches the curves; 2 becomes 1.25.
		box.Zoom = box.Zoom / 1.6F;
		box.repaintIt();
	}
}
