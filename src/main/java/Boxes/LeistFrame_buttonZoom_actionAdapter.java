/*
 * Forwards action events from the zoom-off button to buttonZoom_actionPerformed of the frame given
 * to the constructor.
 */
package Boxes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LeistFrame_buttonZoom_actionAdapter implements ActionListener
{
	LeistFrame adaptee;

	LeistFrame_buttonZoom_actionAdapter(LeistFrame adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.buttonZoom_actionPerformed(e);
	}
}
