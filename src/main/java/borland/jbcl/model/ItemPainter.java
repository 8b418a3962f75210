/*
 * Measures and paints an item's data, given a state and a paint site. Each state constant is a
 * separate bit, so states combine with OR; FOCUSED | SELECTED is 6.
 */
package borland.jbcl.model;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public interface ItemPainter {
	Dimension getPreferredSize(Object data, Graphics g, int state, ItemPaintSite itemPaintSite);

	void paint(Object data, Graphics g, Rectangle rectangle, int state, ItemPaintSite itemPaintSite);

	public static final int DEFAULT = 0;
	public static final int DISABLED = 1;
	public static final int FOCUSED = 2;
	public static final int SELECTED = 4;
	public static final int INDETERMINATE = 8;
	public static final int OPENED = 16;
	public static final int INACTIVE = 32;
}
