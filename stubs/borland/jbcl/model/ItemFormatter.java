// Stand-in for Borland JBCL's ItemFormatter, written from its callers in this tree: turns a value
// into display text.
package borland.jbcl.model;

import borland.jbcl.util.InvalidFormatException;

public interface ItemFormatter {
  String format(Object value) throws InvalidFormatException;
}
