/*
 * Forwards action events from the zoom-out button to buttonMinus_actionPerformed of the frame
 * given to the constructor.
 */
package Boxes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LeistFrame_buttonMinus_actionAdapter implements ActionListener
{
	LeistFrame adaptee;

	LeistFrame_buttonMinus_actionAdapter(LeistFrame adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.buttonMinus_actionPerformed(e);
	}
}
