package borland.jbcl.view;

import borland.jbcl.model.ItemPaintSite;
import borland.jbcl.model.ItemPainter;
import borland.jbcl.util.ImageLoader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.io.IOException;

/**
 * An implementation of ItemPainter that draws images.  The default alignment
 * stretches images to fill the item cell.
 */
public class ImageItemPainter implements ItemPainter {
	protected Component component;
	protected int alignment;
	private boolean streamResetError;

/**
 * Create an image painter which stretches images horizontally and vertically
 * to fill the item cell (alignment 68).
 */
public ImageItemPainter(Component component) {
	// 68 is 64 (vertical stretch, high four bits) plus 4 (horizontal stretch, low four bits).
	this(component, 68);
}

/**
 * Create an image painter which draws images in the given alignment.
 * @param alignment horizontal alignment in the low four bits, vertical alignment in the next four
 */
public ImageItemPainter(Component component, int alignment) {
	this.component = component;
	this.alignment = alignment;
}

/**
 * Get the alignment the painter uses when drawing images.
 * @return horizontal alignment in the low four bits, vertical alignment in the next four
 */
public int getAlignment() {
	return alignment;
}
/**
 * Set the alignment the painter uses when drawing images.
 * @param alignment horizontal alignment in the low four bits, vertical alignment in the next four
 */
public void setAlignment(int alignment) {
	// Vertical must be 0 to 64 and horizontal 0 to 4. In-range values that paint does not name,
	// such as 16 or 1, fall back to top and left.
	if ((alignment&0xf0)<0 || (alignment&0xf0)>64)
		throw new IllegalArgumentException(Res.format(1, new Integer[]{new Integer(alignment&0xf0)}));
	if ((alignment&0xf)<0 || (alignment&0xf)>4)
		throw new IllegalArgumentException(Res.format(2, new Integer[]{new Integer(alignment&0xf)}));
	this.alignment = alignment;
}
public Dimension getPreferredSize(Object value, Graphics g, int streamPainterFlags, ItemPaintSite site) {
	Image image = getImage(value, streamPainterFlags);
	if (image==null)
		return new Dimension();
	// AWT reports -1 for a dimension that is not yet known while the image is still loading.
	return new Dimension(image.getWidth(component), image.getHeight(component));
}
public void paint(Object value, Graphics g, Rectangle clip, int streamPainterFlags, ItemPaintSite site) {
	Image image = getImage(value, streamPainterFlags);
	// The caller's colour is restored on both exits. With no site background, fills use whatever
	// colour g already holds.
	Color prevColor = g.getColor();
	Color bgColor = site != null ? site.getBackground() : null;
	if (bgColor != null)
		g.setColor(bgColor);
	// The flag is set by the getImage call above when loading the value threw IOException. The
	// cell is cleared and, on that failure, a message is drawn at the clip origin.
	if (image==null || streamResetError) {
		g.fillRect(clip.x, clip.y, clip.width, clip.height);
		if (streamResetError) {
			g.setColor(SystemColor.windowText);
			g.drawString(Res.getString(9), clip.x, clip.y);
		}
		g.setColor(prevColor);
		return;
	}

	int desiredWidth = image.getWidth(component);
	int desiredHeight = image.getHeight(component);
	int realWidth = desiredWidth, realHeight = desiredHeight;
	int realX = clip.x, realY = clip.y;
	// The site's alignment wins. A site value of 0 means unset and falls back to this painter's
	// own.
	int drawAlignment = site != null ? site.getAlignment() : alignment;
	if (drawAlignment == 0)
		drawAlignment = alignment;

	// horizontal: 2 = center, 3 = right, 4 = stretch, otherwise left
	switch (drawAlignment & 0xf) {
		case 2:
			// For example, clip width 100 and image width 40 give x = clip.x + 30. A wider image
			// gives a negative offset and overhangs.
			realX = clip.x+(clip.width-desiredWidth)/2;
			break;
		case 3:
			realX = clip.x + clip.width - desiredWidth;
			break;
		case 4:
			realX = clip.x;
			realWidth = clip.width;
			break;
		default:
			realX = clip.x;
			break;
	}

	// vertical: 32 = middle, 48 = bottom, 64 = stretch, otherwise top
	switch (drawAlignment & 0xf0) {
		case 32:
			realY = clip.y+(clip.height-desiredHeight)/2;
			break;
		case 48:
			realY = clip.y + clip.height - desiredHeight;
			break;
		case 64:
			realY = clip.y;
			realHeight = clip.height;
			break;
		default:
			realY = clip.y;
			break;
	}

	try {
		g.drawImage(image, realX, realY, realWidth, realHeight, component);
	}
	catch (ArithmeticException e) {}

	// fill in the margins
	if (realX > clip.x)
		g.fillRect(clip.x, clip.y, realX-clip.x, clip.height);
	// Each band fills clip area the image left uncovered. On a stretched axis those bands are
	// empty.
	if (realY > clip.y)
		g.fillRect(Math.max(realX,clip.x), clip.y, realWidth, realY-clip.y);
	if (realX+realWidth < clip.x+clip.width)
		g.fillRect(realX+realWidth, clip.y, clip.x+clip.width-realX-realWidth, clip.height);
	if (realY+realHeight < clip.y+clip.height)
		g.fillRect(realX, realY+realHeight, realWidth, clip.y+clip.height-realY-realHeight);
	g.setColor(prevColor);
}
protected Image getImage(Object value, int streamPainterFlags) {
	// The flag is reset for every value, so a null value does not keep an earlier load failure.
	streamResetError = false;
	if (value==null)
		return null;

	Image image = null;
	if (value instanceof Image)
		image = (Image) value;
	else {
		try {
			image = ImageLoader.loadFromBlob(value, component);
		}
		catch (IOException ex) {
			streamResetError = true;
		}
	}
	if (image==null)
		return null;
	if ((streamPainterFlags & DISABLED) != 0)
		return ImageLoader.getDisabledImage(component, image);
	return image;
}
}
