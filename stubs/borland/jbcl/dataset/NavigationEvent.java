// Stand-in for Borland JBCL's NavigationEvent, written from its callers in this tree: only the type, as
// the stand-in DataSet fires no events.
package borland.jbcl.dataset;

public class NavigationEvent {
}
