/*
 * Shows an AWT drop-down of signal shapes; when the user picks one, the chosen label is matched
 * against fixed strings, turned into a Signal form constant and handed to the owning SignalCanvas,
 * which rebuilds and repaints its signal.
 */
package welrorel;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class SignalChoice extends Choice implements ItemListener {
	private SignalCanvas parent;
	
	public SignalChoice(SignalCanvas can) {
		parent = can;
		setup();
		
		addItemListener(this);
	}

	public void setup() {
		//These names are matched in 'itemStateChanged'
		add("flat");
		add("sine");
		add("rectangle");
		add("step");
		add("triangle");
		add("exponential - down");
		add("exponential - up");
	}
	
	public void itemStateChanged(ItemEvent evt) {
		// Deselection events are ignored, and a label matching none of the strings below changes
		// nothing, so each label added in setup needs a matching branch here.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			if (evt.getItem().equals("sine")) {
				parent.setSignal(Signal.SIN);
			}
			else if (evt.getItem().equals("rectangle")) {
				parent.setSignal(Signal.RECT);
			}
			else if (evt.getItem().equals("step")) {
				parent.setSignal(Signal.STEP);
			}
			else if (evt.getItem().equals("triangle")) {
				parent.setSignal(Signal.TRI);
			}
			else if (evt.getItem().equals("exponential - down")) {
				parent.setSignal(Signal.EXP1);
			}
			else if (evt.getItem().equals("exponential - up")) {
				parent.setSignal(Signal.EXP2);
			}
			else if (evt.getItem().equals("flat")) {
				parent.setSignal(Signal.FLAT);
			}
		}
	}
}
