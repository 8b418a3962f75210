// Stand-in for Borland JBCL's AggManager, written from its callers in this tree: only the type
// passed on when rows are recalculated.
package borland.jbcl.dataset;

class AggManager {
}
