// Stand-in for Borland JBCL's BasicSingletonContainer, written from its callers in this tree: holds
// one value, always writable. It has no listeners, so touched and enableModelEvents do nothing.
package borland.jbcl.model;

public class BasicSingletonContainer implements WritableSingletonModel {
  private Object value;

  public Object get() {
    return value;
  }

  public boolean canSet(boolean userChange) {
    return true;
  }

  public void set(Object value) {
    this.value = value;
  }

  public void touched() {}

  public void enableModelEvents(boolean enable) {}
}
