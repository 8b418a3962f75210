/*
 * Adds ending an edit, a Graphics and an edit click point to a paint site.
 */
package borland.jbcl.model;

import java.awt.Graphics;
import java.awt.Point;

public interface ItemEditSite extends ItemPaintSite {
	void endEdit(boolean accept);

	Graphics getSiteGraphics();

	Point getEditClickPoint();
}
