// Stand-in for Borland JBCL's WritableSingletonModel, written from its callers in this tree: a
// single value that can also be written.
package borland.jbcl.model;

public interface WritableSingletonModel extends SingletonModel {
  boolean canSet(boolean userChange);

  void set(Object value);

  void touched();

  void enableModelEvents(boolean enable);
}
