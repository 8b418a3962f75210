// Stand-in for Borland JBCL's SingletonModel, written from its callers in this tree: a source of
// one value.
package borland.jbcl.model;

public interface SingletonModel {
  Object get();
}
