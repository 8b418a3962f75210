package borland.jbcl.view;

import borland.jbcl.model.ItemFormatter;
import borland.jbcl.model.ItemPaintSite;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

/**
 * An ItemPainter which extends TextItemPainter and paints selected items
 * with the system text highlight colors, and inactively-selected items
 * with the system menu colors.
 * To specify a different color for the foreground or background of selected
 * or inactively-selected items, call {@link #setSelectedForeground},
 * {@link #setSelectedBackground}, {@link #setInactiveSelectedForeground},
 * or {@link #setInactiveSelectedBackground}.
 * @see TextItemPainter
 */
public class SelectableTextItemPainter extends TextItemPainter {
	/**
	 * Defaults follow the system highlight and menu colours. TextItemPainter expects these hooks
	 * to return non-null, so the setters should not be given null.
	 */
	Color selectedFg = SystemColor.textHighlightText;
	Color selectedBg = SystemColor.textHighlight;
	Color inactiveSelectedFg = SystemColor.menuText;
	Color inactiveSelectedBg = SystemColor.menu;

/**
 * Create a painter with the given alignment, margins and formatter.
 * @see TextItemPainter#TextItemPainter(int, Insets, ItemFormatter)
 */
public SelectableTextItemPainter(int alignment, Insets margins, ItemFormatter formatter) {
	// The constructors only forward. These colour fields are initialised after super() returns, so
	// superclass construction cannot see them.
	super(alignment, margins, formatter);
}
/**
 * Create a painter with the given alignment, margins and disabled check flag.
 * @see TextItemPainter#TextItemPainter(int, Insets, boolean)
 */
public SelectableTextItemPainter(int alignment, Insets margins, boolean checkDisabled) {
	super(alignment, margins, checkDisabled);
}
/**
 * Create a painter with the given alignment and margins.
 * @see TextItemPainter#TextItemPainter(int, Insets)
 */
public SelectableTextItemPainter(int alignment, Insets margins) {
	super(alignment, margins);
}
/**
 * Create a painter with the given alignment.
 * @see TextItemPainter#TextItemPainter(int)
 */
public SelectableTextItemPainter(int alignment) {
	super(alignment);
}
/**
 * Create a painter with default values.
 * @see TextItemPainter#TextItemPainter()
 */
public SelectableTextItemPainter() {
	super();
}
/**
 * Get the background color used when drawing the background of selected items.
 * @see #getBackground
 */
public Color getSelectedBackground() {
	return selectedBg;
}
/**
 * Set the background color to use when drawing the background of selected items.
 * @param c the background color
 * @see #getBackground(Object, Graphics, int, ItemPaintSite)
 */
public void setSelectedBackground(Color c) {
	selectedBg = c;
}
/**
 * Get the foreground color used when drawing the foreground of selected items.
 * @see #getForeground
 */
public Color getSelectedForeground() {
	return selectedFg;
}
/**
 * Set the foreground color to use when drawing the foreground of selected items.
 * @param c the foreground color
 * @see #getForeground
 */
public void setSelectedForeground(Color c) {
	selectedFg = c;
}
/**
 * Get the background color used when drawing the background of inactively-selected items.
 * @see #getBackground
 */
public Color getInactiveSelectedBackground() {
	return inactiveSelectedBg;
}
/**
 * Set the background color to use when drawing the background of inactively-selected items.
 * @param c the background color
 * @see #getBackground
 */
public void setInactiveSelectedBackground(Color c) {
	inactiveSelectedBg = c;
}
/**
 * Get the foreground color used when drawing the foreground of inactively-selected items.
 * @see #getForeground
 */
public Color getInactiveSelectedForeground() {
	return inactiveSelectedFg;
}
/**
 * Set the foreground color to use when drawing the foreground of inactively-selected items.
 * @param c the foreground color
 * @see #getForeground
 */
public void setInactiveSelectedForeground(Color c) {
	inactiveSelectedFg = c;
}
protected Color getBackground(Object value, Graphics g, int streamPainterFlags, ItemPaintSite site) {
	// Flag 4 alone decides selection. Flag 0x20 is read only when 4 is set, so 0x20 by itself
	// paints as unselected through the base class.
	if ((streamPainterFlags&SELECTED)==0)
		return super.getBackground(value, g, streamPainterFlags, site);
	// For example, flags 0x24 give the inactive-selected colour and 0x04 gives the active-selected
	// colour.
	return (streamPainterFlags&INACTIVE)!=0 ? inactiveSelectedBg : selectedBg;
}
protected Color getForeground(Object value, Graphics g, int streamPainterFlags, ItemPaintSite site) {
	// This mirrors getBackground, so foreground and background always come from the same selection
	// state.
	if ((streamPainterFlags&SELECTED)==0)
		return super.getForeground(value, g, streamPainterFlags, site);
	return (streamPainterFlags&INACTIVE)!=0 ? inactiveSelectedFg : selectedFg;
}
}
