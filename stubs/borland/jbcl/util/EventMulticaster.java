// Stand-in for Borland JBCL's EventMulticaster, written from its callers in this tree: a list of
// listeners; add and remove return the list to keep, null once it is empty.
package borland.jbcl.util;

import java.util.EventListener;
import java.util.Vector;

public class EventMulticaster {
  private Vector<EventListener> listeners = new Vector<EventListener>();

  public static EventMulticaster add(EventMulticaster multicaster, EventListener listener) {
    if (multicaster == null)
      multicaster = new EventMulticaster();
    multicaster.listeners.addElement(listener);
    return multicaster;
  }

  public static EventMulticaster remove(EventMulticaster multicaster, EventListener listener) {
    if (multicaster == null)
      return null;
    multicaster.listeners.removeElement(listener);
    return multicaster.listeners.isEmpty() ? null : multicaster;
  }

  public void dispatch(DispatchableEvent event) {
    for (EventListener listener : listeners)
      event.dispatch(listener);
  }
}
