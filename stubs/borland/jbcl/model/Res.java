// Stand-in for Borland JBCL's model string resources, written from its callers in this tree: the
// texts are not in the tree, so a string reads as its number.
package borland.jbcl.model;

class Res {
  static String getString(int id) {
    return String.valueOf(id);
  }
}
