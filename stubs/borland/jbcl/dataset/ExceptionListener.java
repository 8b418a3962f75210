// Stand-in for Borland JBCL's ExceptionListener, written from its callers in this tree: told of
// data set exceptions in place of the exception dialog.
package borland.jbcl.dataset;

public interface ExceptionListener extends java.util.EventListener {
  void exceptionOccurred(ExceptionEvent event);
}
