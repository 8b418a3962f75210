// Stand-in for Borland JBCL's ImageControl, written from its callers in this tree: only
// constructed there, so an empty lightweight component.
package borland.jbcl.control;

public class ImageControl extends java.awt.Component {
}
