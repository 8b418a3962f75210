// Stand-in for Borland JBCL's ChainedException, written from its callers in this tree: a marker
// for exceptions that carry an ExceptionChain.
package borland.jbcl.util;

public interface ChainedException {
}
