// Added with the JBCL stand-ins (no file in this tree names it): an event that delivers itself to
// a listener, so the stand-in EventMulticaster can hold listeners of any kind.
package borland.jbcl.util;

import java.util.EventListener;

public interface DispatchableEvent {
  void dispatch(EventListener listener);
}
