package borland.jbcl.dataset;

/**
 * Provides the filter response of a <code>RowFilterListener</code>.
 */
public class RowFilterResponse {

  /**
   * Starts false, so a row is ignored unless add() is called.
   */
  boolean response;

  public void add() {
    response = true;
  }

  public void ignore() {
    response = false;
  }

}
