/*
 * Supplies the alignment, margins, colors and font that item painting reads from its site.
 */
package borland.jbcl.model;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

public interface ItemPaintSite {
	int getAlignment();

	Insets getItemMargins();

	Color getBackground();

	Color getForeground();

	Font getFont();
}
