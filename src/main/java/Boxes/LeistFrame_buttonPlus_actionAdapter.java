/*
 * Forwards action events from the zoom-in button to buttonPlus_actionPerformed of the frame given
 * to the constructor.
 */
package Boxes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LeistFrame_buttonPlus_actionAdapter implements ActionListener
{
	LeistFrame adaptee;

	LeistFrame_buttonPlus_actionAdapter(LeistFrame adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.buttonPlus_actionPerformed(e);
	}
}
