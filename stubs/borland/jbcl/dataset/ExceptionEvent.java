// Stand-in for Borland JBCL's ExceptionEvent, written from its callers in this tree: an exception
// with the data set and component it came from, delivered to ExceptionListeners.
package borland.jbcl.dataset;

import borland.jbcl.util.DispatchableEvent;

import java.awt.Component;
import java.util.EventListener;

public class ExceptionEvent implements DispatchableEvent {
  private DataSet dataSet;
  private Component component;
  private Exception exception;

  public ExceptionEvent(DataSet dataSet, Component component, Exception exception) {
    this.dataSet = dataSet;
    this.component = component;
    this.exception = exception;
  }

  public void dispatch(EventListener listener) {
    ((ExceptionListener) listener).exceptionOccurred(this);
  }
}
