/*
 * A group box with one to three labelled horizontal scrollbars, each read as a zoom percentage of
 * 100 plus 20 per scrollbar step. jbInit builds a label, a scrollbar and a percentage label per
 * row in an XY layout, applies the start settings through ScrollbarValues and shows the
 * percentages. Every adjustment refreshes the percentage labels and sets the public valuesChanged
 * flag, which this class never clears.
 */
package Boxes;

import borland.jbcl.control.FieldControl;
import borland.jbcl.control.GroupBox;
import borland.jbcl.control.LabelControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Diese Box repräsentiert die Leisten zum Einstellen der X-,Y-,Z-Achse
 *
 */
public class ZoomBox extends GroupBox {
	/**
	 * Fixed size reported by getPreferredSize and getMinimumSize.
	 */
	private static final Dimension d = new Dimension(250, 125);
	private static final Color basicColor = new Color(131, 153, 177);
	private static final String[] defaultTexte = {
		"x-Axis", "y-Axis", "z-Axis"};

	public static final byte SCROLLBAR1 = 0;
	public static final byte SCROLLBAR2 = 1;
	XYLayout xYLayout1 = new XYLayout();
	private Font f1 = new Font("Dialog", Font.PLAIN, 12);
	private Font f2 = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);
	private Font f3 = new Font("Dialog", Font.PLAIN, 10);

	public boolean valuesChanged = false;

	/**
	 * Row count, at most 3; all four arrays below have this length.
	 */
	private byte anzahl;
	private LabelControl[] Texte;

	private Scrollbar[] Schieber;
	/**
	 * Start settings per scrollbar, applied by selectValue.
	 */
	private ScrollbarValues[] values;
	private LabelControl[] Zahlen;

	/**
	 *
	 * @param Anzahl 1,2,3: jeweils entsprechend viele Schieber
	 */
	public ZoomBox(int Anzahl) {
		// Clamps the count to 1..3 and takes that many leading default axis names.
		if (Anzahl < 1) {
			Anzahl = 1;
		}
		if (Anzahl > 3) {
			Anzahl = 3;
		}
		String[] aTexte = new String[Anzahl];
		for (int i = 0; i < Anzahl; i++) {
			aTexte[i] = defaultTexte[i];
		}
		try {
			jbInit(aTexte);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The given names become row labels; jbInit keeps only the first three, and an empty array
	 * gives no rows.
	 */
	public ZoomBox(String[] Texte) {
		try {
			jbInit(Texte);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void jbInit(String[] aItems) throws Exception {
		this.setLayout(xYLayout1);
		this.setFont(f2);
		this.setLabel("Zoombox");
		anzahl = (byte) aItems.length;
		if (anzahl > 3) {
			anzahl = 3;
		}
		Texte = new LabelControl[anzahl];
		Schieber = new Scrollbar[anzahl];
		values = new ScrollbarValues[anzahl];
		Zahlen = new LabelControl[anzahl];
		for (byte i = 0; i < anzahl; i++) {
			values[i] = new ScrollbarValues(0, 10, 0, 10);
			Texte[i] = new LabelControl();
			Texte[i].setFont(f1);
			Texte[i].setText(String.valueOf(aItems[i]).concat(":"));
			// Rows are 30 pixels apart; the scrollbar and percentage sit 5 pixels lower than the
			// label.
			this.add(Texte[i], new XYConstraints(5, 30 * i + 10, 70, -1));
			Schieber[i] = new Scrollbar(Scrollbar.HORIZONTAL);
			Schieber[i].addAdjustmentListener(new AdjustmentListener() {
				public void adjustmentValueChanged(AdjustmentEvent e) {
					checkEvent(e);
				}
			});
			this.add(Schieber[i], new XYConstraints(75, 30 * i + 15, 100, -1));
			Zahlen[i] = new LabelControl();
			Zahlen[i].setFont(f3);
			Zahlen[i].setAlignment(java.awt.Label.RIGHT);
			this.add(Zahlen[i], new XYConstraints(180, 30 * i + 15, 40, -1));
		}
		// Has to run after the loop, since it reads every Schieber and Zahlen entry.
		selectValue();
	}

	public void paint(Graphics g) {
		super.paint(g);
		// Resets the box to its fixed 250×125 size on every repaint.
		this.setSize(this.getPreferredSize());
	}

	public void setEnabled(boolean yes) {
		super.setEnabled(yes);
		Component[] c = getComponents();
		for (int i = 0; i < c.length; i++) {
			if (c[i] instanceof FieldControl) {
				( (FieldControl) c[i]).setEditInPlace(yes);
			}
			c[i].setEnabled(yes);
		}
	}

	public Dimension getPreferredSize() {
		// Returns a copy, so a caller changing it leaves the shared static size alone.
		return new Dimension(d);
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	/**
	 *
	 * @param nummer Index des Zooms
	 * @return den entsprechenden Zoom-Wert in Prozent
	 */
	public int getValue(int nummer) {
		// An out-of-range index gives the neutral 100; otherwise a scrollbar value of 3 gives 160
		// percent.
		if (nummer < 0 || nummer >= Schieber.length) {
			return 100;
		}
		return 100 + 20 * Schieber[nummer].getValue();
	}

	/**
	 * Uses the same 100 + 20·value formula as getValue, so the shown numbers match what callers
	 * read.
	 */
	protected void setZahlen() {
		for (int i = 0; i < anzahl; i++) {
			Zahlen[i].setText(String.valueOf(100 + 20 * Schieber[i].getValue()).
				concat("%"));
		}
	}

	protected void selectValue() {
		for (int i = 0; i < anzahl; i++) {
			ScrollbarValues.setThisValues(Schieber[i], values[i]);
		}
		setZahlen();
	}

	public void checkEvent(AWTEvent e) {
		setZahlen();
		valuesChanged = true;
	}

	/**
	 *
	 * Aendert den Text vor dem Scrollbar
	 *
	 * @param index Index des Scrollbars
	 * @param neuerText String mit dem neuen Text fuer den Scrollbar
	 */
	public void setText(int index, String neuerText) {
		// Unlike jbInit, no colon is appended; out-of-range indices are ignored.
		if (index >= 0 && index < Texte.length) {
			Texte[index].setText(neuerText);
		}
	}

}
