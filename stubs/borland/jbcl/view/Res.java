// Stand-in for Borland JBCL's view string resources, written from its callers in this tree: the
// texts are not in the tree, so a string reads as its number, followed by any arguments.
package borland.jbcl.view;

import java.util.Arrays;

class Res {
  static String getString(int id) {
    return String.valueOf(id);
  }

  static String format(int id, Object[] args) {
    return getString(id) + " " + Arrays.toString(args);
  }
}
