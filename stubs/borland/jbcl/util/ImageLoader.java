// Stand-in for Borland JBCL's ImageLoader, written from its callers in this tree: makes an image
// from a stream value, and a greyed copy of an image for disabled items.
package borland.jbcl.util;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.GrayFilter;

public class ImageLoader {
  /**
   * A value that is not an InputStream gives null.
   */
  public static Image loadFromBlob(Object value, Component component) throws IOException {
    if (!(value instanceof InputStream))
      return null;
    return component.getToolkit().createImage(((InputStream) value).readAllBytes());
  }

  public static Image getDisabledImage(Component component, Image image) {
    return GrayFilter.createDisabledImage(image);
  }
}
