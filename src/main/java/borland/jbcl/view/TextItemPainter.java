package borland.jbcl.view;

import borland.jbcl.model.ItemFormatter;
import borland.jbcl.model.ItemPaintSite;
import borland.jbcl.model.ItemPainter;
import borland.jbcl.util.InvalidFormatException;
import borland.jbcl.util.Variant;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
 * An implementation of ItemPainter that draws text only.  When an ItemPaintSite
 * is not passed in, text uses the painter's margins, alignment and foreground
 * color, and the Graphics context's color as background.
 */
public class TextItemPainter implements ItemPainter {
	int alignment;
	Insets margins;
	ItemFormatter formatter;
	protected boolean checkDisabled;
	/**
	 * Used when there is no site or the site returns no foreground.
	 */
	Color foreground = SystemColor.controlText;

	/**
	 * Create a painter that formats and paints text with the specified
	 * alignment, margins, and formatter.
	 * @see ItemFormatter
	 * @param alignment horizontal alignment in the low four bits, vertical alignment in the next four
	 * @param margins insets around the painted text
	 * @param formatter a formatter used to convert values to a String before painting
	 */
	public TextItemPainter(int alignment, Insets margins, ItemFormatter formatter) {
		setAlignment(alignment);
		this.margins = margins;
		this.formatter = formatter;
	}
	/**
	 * Create a TextItemPainter instance without a formatter which may
	 * honor the disabled drawing flag.
	 * @param checkDisabled if true, text is painted with a disabled look
	 *    when the disabled flag is passed to paint.
	 */
	public TextItemPainter(int alignment, Insets margins, boolean checkDisabled) {
		// This painter has no formatter, so getText falls back to toString.
		this(alignment, margins, (ItemFormatter)null);
		this.checkDisabled = checkDisabled;
	}
    /**
     * Create a text painter that paints in the given alignment.
	 * @param alignment horizontal alignment in the low four bits, vertical alignment in the next four
     * @param margins insets around the painted text
     */
	public TextItemPainter(int alignment, Insets margins) {
		this(alignment, margins, false);
	}
    /**
     * Create a text painter with the given alignment and margins of (1,1,1,1).
     * @param hAlign horizontal alignment in the low four bits, vertical alignment in the next four
     */
	public TextItemPainter(int hAlign) {
		// This leaves one pixel of margin on every side.
		this(hAlign, new Insets(1, 1, 1, 1));
	}
    /**
     * Create a painter with all default values: vertically centered,
     * left aligned text (alignment 33) and no formatter.
     */
	public TextItemPainter() {
		// 33 is 32 (middle vertically) plus 1, which paint treats as the default left alignment.
		this(33);
	}
	/**
	 * Get the alignment this {@link ItemPainter} uses to display text.
	 * @return horizontal alignment in the low four bits, vertical alignment in the next four
	 */
	public int getAlignment() {
		return alignment;
	}
	/**
     * Set the new alignment the painter should use to display text.
	 * @param alignment horizontal alignment in the low four bits, vertical alignment in the next four
	 */
	public void setAlignment(int alignment) {
		if ((alignment&0xf0)<0 || (alignment&0xf0)>48)
			throw new IllegalArgumentException(Res.format(1, new Integer[]{new Integer(alignment&0xf0)}));
		if ((alignment&0xf)<0 || (alignment&0xf)>3)
			throw new IllegalArgumentException(Res.format(2, new Integer[]{new Integer(alignment&0xf)}));
		this.alignment = alignment;
	}
	/**
	 * Get the margins the {@link ItemPainter} uses to inset its display text.
	 */
	public Insets getMargins() {
		return margins;
	}
	/**
     * Set the new margins used to inset display text.  If the painter is using a 
     * {@link ItemPaintSite}, the margins specified by the site will be used
     * instead.
	 */
	public void setMargins(Insets margins) {
		this.margins = margins;
	}
    /**
     * Get the color used to paint text's foreground in this {@link ItemPainter}.
     * The site's foreground color is used instead, if one exists.
     */
    public Color getForeground() {
		return foreground;
	}
    /**
     * Set the color used to paint text's foreground in this {@link ItemPainter}.
     * The site's foreground color is used instead, if one exists.
     */
    public void setForeground(Color foreground) {
		this.foreground = foreground;
	}
	/**
	 * Get the flag specifying whether the painter draws text with a
	 * disabled look when the disabled flag is passed to paint.
	 */
	public boolean isCheckDisabled() {
		return checkDisabled;
	}
	/**
	 * Set the flag specifying whether the painter draws text with a
	 * disabled look when the disabled flag is passed to paint.
	 * @param checkDisabled true if the {@link TextItemPainter} draws
	 *   the disabled look (one-pixel shadow effect).
	 */
	public void setCheckDisabled(boolean checkDisabled) {
		this.checkDisabled = checkDisabled;
	}

/**
 * Build the text that will be painted, and return the size of the required region.
 */
public Dimension getPreferredSize(Object value, Graphics g, int streamPainterFlags, ItemPaintSite site) {
	// Without a Graphics there are no font metrics, so the size is reported as 0 x 0.
	if (g==null)
		return new Dimension(0,0);
	Font old = g.getFont();
	Font font = site != null ? site.getFont() : g.getFont();
	if (font==null) // the site can return a null font
		font = g.getFont();
	g.setFont(font);
	FontMetrics fm = g.getFontMetrics(font);
	String text = getText(value);
	// Site margins win. If neither the site nor this painter supplies margins, the size
	// computation below throws.
	Insets margins = site != null ? site.getItemMargins() : this.margins;
	if (margins==null)
		margins = this.margins;
	g.setFont(old);
	// For example, margins of 1 on each side, text width 50 and font height 14 give 52 x 16.
	return new Dimension(margins.left+margins.right+fm.stringWidth(text), margins.top+margins.bottom+fm.getHeight());
}
/**
 * Paint text in the specified clipping region.
 * @see ItemPainter#paint
 */
public void paint(Object value, Graphics g, Rectangle clip, int streamPainterFlags, ItemPaintSite site) {
	Font prevFont = g.getFont();
	Color prevColor = g.getColor();
	Font font = site != null ? site.getFont() : g.getFont();
	if (font==null) // the site can return a null font
		font = g.getFont();
	g.setFont(font);

	Insets margins = site != null ? site.getItemMargins() : this.margins;
	if (margins==null)
		margins = this.margins;
	// A site alignment of 0 means unset and falls back to this painter's own.
	int alignment = site != null ? site.getAlignment() : this.alignment;
	if (alignment==0)
		alignment = this.alignment;

	String text = getText(value);
	FontMetrics fm = g.getFontMetrics(font);

	int x, y;

	// horizontal: 2 = center, 3 = right, otherwise left
	switch (alignment&0xf) {
		default:
			x = margins.left;
			break;
		case 3:
			// x and y are offsets within the clip; clip.x and clip.y are added when drawing. Right
			// alignment ignores the left margin, and centring ignores both margins. Clip width 100
			// and text width 40 give x = 30.
			x = clip.width-fm.stringWidth(text)-margins.right;
			break;
		case 2:
			x = (clip.width-fm.stringWidth(text))/2;
			break;
	}
	// vertical: 32 = middle, 48 = bottom, otherwise top
	switch (alignment&0xf0) {
		default:
			y = margins.top;
			break;
		case 48:
			y = clip.height-margins.bottom-fm.getHeight();
			break;
		case 32:
			y = (clip.height-fm.getHeight())/2;
			break;
	}
	// drawString positions text by its baseline, so the top-based y is moved down by ascent plus
	// leading.
	y += fm.getLeading()+fm.getAscent();

	g.setColor(getBackground(value, g, streamPainterFlags, site));
	// The whole clip is cleared first so earlier content never shows through.
	g.fillRect(clip.x, clip.y, clip.width, clip.height);
	if (text != null) {
		if (checkDisabled && (streamPainterFlags&DISABLED)!=0) {
			// Disabled look: the text is drawn in the highlight colour one pixel down and right,
			// then drawn again in the shadow colour at the normal position.
			g.setColor(SystemColor.controlLtHighlight);
			g.drawString(text, clip.x+x+1, clip.y+y+1);
			g.setColor(SystemColor.controlShadow);
		}
		else
			g.setColor(getForeground(value, g, streamPainterFlags, site));
		g.drawString(text, clip.x+x, clip.y+y);
	}
	// Font and colour are restored so the caller's Graphics is left unchanged.
	g.setFont(prevFont);
	g.setColor(prevColor);
}
/**
 * Get the text that should be painted for the specified value.
 * If a formatter and Variant value is available use it.  Otherwise, just use
 * toString on the value.
 * @param value a display value use to build the text that will be painted.
 */
protected String getText(Object value) {
	if (value==null)
		return "";
	// Only Variant values go through the formatter. A format failure yields an empty string rather
	// than an exception; other values use toString.
	if (formatter != null && value instanceof Variant) {
		try {
			return formatter.format(value);
		}
		catch (InvalidFormatException e) {
			return "";
		}
	}
	return value.toString();
}
/**
 * Provide a hook for painters that paint different background colors
 * depending on the painter flags.
 * This method returns the current site's background color if it's non-null,
 * or the Graphics context's color otherwise.
 * Note, overriding methods should always make sure the resulting color is non-null.
 * @param value the painter's display value
 * @param g the Graphics context in which painting will be done
 * @param streamPainterFlags the painter flags passed to paint
 * @param site provides environment information, such as the item's font,
 *	  and the container's background color
 * @return the background color that should be used to clear the background
 */
protected Color getBackground(Object value, Graphics g, int streamPainterFlags, ItemPaintSite site) {
	// Without a site, the Graphics' current colour serves as the background, so the clearing fill
	// keeps the colour already set.
	Color color = site != null ? site.getBackground() : g.getColor();
	if (color==null)
		color = g.getColor();
	return color;
}
/**
 * Provide a hook for painters that paint different foreground colors
 * depending on the painter flags.
 * By default, this method returns the current site's foreground color if
 * it's non-null, or the painter's foreground color otherwise.
 * Note, overriding methods should always make sure the resulting color is non-null.
 * @param value the painter's display value
 * @param g the Graphics context in which painting will be done
 * @param streamPainterFlags the painter flags passed to paint
 * @param site provides environment information, such as the item's font,
 *	  and the container's background color
 */
protected Color getForeground(Object value, Graphics g, int streamPainterFlags, ItemPaintSite site) {
	// The site's foreground wins. A null from the site falls back to this painter's foreground.
	Color color = site != null ? site.getForeground() : foreground;
	if (color==null)
		color = foreground;
	return color;
}
}
