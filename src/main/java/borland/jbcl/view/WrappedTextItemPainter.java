package borland.jbcl.view;

import borland.jbcl.model.ItemPaintSite;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * An ItemPainter that displays value.toString() as word-wrapped text.
 * The margins, alignment, and minWidth properties are used as defaults to compute the size.
 * If the paint site supplies item margins, they are used to compute the size.
 */
public class WrappedTextItemPainter extends SelectableTextItemPainter {
  int minWidth;
  Insets margins;
  int alignment;

  public WrappedTextItemPainter(Insets margins, int alignment, int minWidth) {
    // A null margins argument becomes 4 pixels on every side, so the fallbacks below never leave
    // the margins null.
    if (margins == null) margins = new Insets(4, 4, 4, 4); this.margins = margins; this.minWidth = minWidth; this.alignment = alignment;
  }

  public Dimension getPreferredSize(Object value, Graphics graphics, int streamPainterFlags, ItemPaintSite site) {
    Dimension itemSize = new TextWrapper(graphics.getFont(), getText(value), alignment, minWidth).getSize(graphics);
    Insets itemMargins = (site!=null) ? site.getItemMargins() : margins;
    // A site that returns no margins falls back to this painter's own margins.
    if (itemMargins == null) itemMargins = margins;
    return new Dimension(itemSize.width+itemMargins.left+itemMargins.right,
                         itemSize.height+itemMargins.top+itemMargins.bottom);
  }

  public void paint(Object value, Graphics graphics, Rectangle bounds, int streamPainterFlags, ItemPaintSite site) {
    graphics.setColor(getBackground(value, graphics, streamPainterFlags, site));
    graphics.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
    graphics.setColor(getForeground(value, graphics, streamPainterFlags, site));
    // Wrap to the wider of minWidth and the bounds, so text never wraps narrower than minWidth.
    TextWrapper tw = new TextWrapper(graphics.getFont(), getText(value), alignment,
                                     (minWidth>bounds.width)?minWidth:bounds.width);
    Dimension itemSize = tw.getSize(graphics);
    Insets itemMargins = (site!=null) ? site.getItemMargins() : margins;
    if (itemMargins == null) itemMargins = margins;
    int itemAlignment = (site!=null) ? site.getAlignment() : alignment;
    // A site alignment of 0 counts as unset and defers to this painter's alignment.
    if (itemAlignment == 0) itemAlignment = alignment;
    int xwhite, ywhite;
    // xwhite and ywhite are the slack added after the left and top margins. Vertical placement is
    // always centred. Example for the default case: bounds width 100, text 60, margins 4 and 4
    // give (100-60-8)/2 = 16, so the text starts at bounds.x+20. The slack goes negative when the
    // text is larger than the bounds. The horizontal alignment is the low four bits.
    switch (itemAlignment&0xf) {
      case 1: xwhite = 0; ywhite = (bounds.height
             -itemSize.height-itemMargins.top-itemMargins.bottom)/2; break;
      case 3: xwhite = bounds.width-itemSize.width-itemMargins.left-itemMargins.right; ywhite = (bounds.height
             -itemSize.height-itemMargins.top-itemMargins.bottom)/2; break;
      default: xwhite = (bounds.width-itemSize.width-itemMargins.left-itemMargins.right)/2;
               ywhite = (bounds.height-itemSize.height-itemMargins.top-itemMargins.bottom)/2; break;
    }

    tw.paint(graphics, bounds.x+itemMargins.left+xwhite, bounds.y+itemMargins.top+ywhite,
             itemSize.width, itemSize.height);
  }
}
