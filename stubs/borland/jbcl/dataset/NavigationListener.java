// Stand-in for Borland JBCL's NavigationListener, written from its callers in this tree: only the type,
// as the stand-in DataSet fires no events.
package borland.jbcl.dataset;

public interface NavigationListener extends java.util.EventListener {
}
