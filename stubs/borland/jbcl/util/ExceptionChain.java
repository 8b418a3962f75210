// Stand-in for Borland JBCL's ExceptionChain, written from its callers in this tree: a list of
// exceptions (not itself an exception) that prints their stack traces in order.
package borland.jbcl.util;

import java.io.PrintStream;
import java.util.Vector;

public class ExceptionChain {
  private Vector<Exception> exceptions = new Vector<Exception>();

  public void append(Exception ex) {
    exceptions.addElement(ex);
  }

  public void printStackTrace(PrintStream out) {
    for (Exception ex : exceptions)
      ex.printStackTrace(out);
  }
}
