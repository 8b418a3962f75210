/*
 * Forwards action events from the close button to buttonClose_actionPerformed of the frame given
 * to the constructor.
 */
package Boxes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LeistFrame_buttonClose_actionAdapter implements ActionListener
{
	LeistFrame adaptee;

	LeistFrame_buttonClose_actionAdapter(LeistFrame adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.buttonClose_actionPerformed(e);
	}
}
