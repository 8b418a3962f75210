// Stand-in for Borland JBCL's ImageLoader, written from its callers in this tree (the in-tree image
// painter, which no applet paints through): it loads no image.
package borland.jbcl.util;

import java.awt.Component;
import java.awt.Image;
import java.io.IOException;

public class ImageLoader {
  public static Image loadFromBlob(Object value, Component component) throws IOException {
    return null;
  }

  public static Image getDisabledImage(Component component, Image image) {
    return image;
  }
}
