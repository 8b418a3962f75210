// Stand-in for Borland JBCL's AccessEvent, written from its callers in this tree: an event ID and
// the exceptions listeners append while handling it. The stand-in DataSet fires none.
package borland.jbcl.dataset;

import borland.jbcl.util.ExceptionChain;

public class AccessEvent {
  private int id;
  private ExceptionChain exceptions = new ExceptionChain();

  public int getID() {
    return id;
  }

  public void appendException(Exception ex) {
    exceptions.append(ex);
  }
}
