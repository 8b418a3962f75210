// Stand-in for Borland JBCL's InvalidFormatException, written from its callers in this tree:
// thrown when text cannot be parsed into a value.
package borland.jbcl.util;

public class InvalidFormatException extends Exception {
  public InvalidFormatException(String message) {
    super(message);
  }
}
