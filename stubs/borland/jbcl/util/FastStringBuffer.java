// Stand-in for Borland JBCL's FastStringBuffer, written from its callers in this tree: text built
// by appending strings.
package borland.jbcl.util;

public class FastStringBuffer {
  private StringBuilder text = new StringBuilder();

  public void append(String s) {
    text.append(s);
  }

  public String toString() {
    return text.toString();
  }
}
