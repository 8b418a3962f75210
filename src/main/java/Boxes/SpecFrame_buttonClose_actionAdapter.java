package Boxes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the close button to the frame's handler.
 */
class SpecFrame_buttonClose_actionAdapter implements ActionListener
{
	SpecFrame adaptee;

	SpecFrame_buttonClose_actionAdapter(SpecFrame adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.buttonClose_actionPerformed(e);
	}
}
