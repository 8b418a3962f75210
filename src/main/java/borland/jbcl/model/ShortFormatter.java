/*
 * Parses text into the formatter's integer Variant type, accepting only values in short range.
 * Null or empty input becomes an unassigned null. The String overload parses through Integer, and
 * the char-range overload uses its own digit loop.
 */
package borland.jbcl.model;

import borland.jbcl.util.InvalidFormatException;
import borland.jbcl.util.Variant;

public
class ShortFormatter extends IntegerFormatter {

  public ShortFormatter(int _type) {
    super(_type);
  }

  public final
  void parse(String text, Variant value) throws InvalidFormatException {
    if (text == null || text.length() == 0) {
      value.setUnassignedNull();
    }
    else {
      int val;
      try {
        // Non-numeric text, or text outside int range, is reported as an InvalidFormatException
        // that carries the text.
        val = new Integer(text).intValue();
      }
      catch (NumberFormatException ex) {
        throw new InvalidFormatException(text);
      }

      // Only values a short holds, -32768 to 32767, are accepted.
      if (val > Short.MAX_VALUE || val < Short.MIN_VALUE) {
        throw new InvalidFormatException(Res.getString(32));
      }
      else {
        value.setAsInt(type, val);
      }
    }
  }

  public final
  void parse(Variant value, char[] text, int start, int length) throws InvalidFormatException {
    if (text == null || length == 0 || text.length == 0) {
      value.setUnassignedNull();
    }
    else {
      boolean minus = false;
      // The '-' is skipped here and applied after the digits. A lone "-" leaves length 0, so the
      // loop never runs and the result is 0.
      if (text[start] == '-') {
        minus = true;
        start++;
        length--;
      }
      int val = 0;
      int digit;

      // Builds the value left to right; "-123" gives 1, 12, 123 and then -123.
      for (int i = start; length > 0; --length) {
        char c = text[i];

        if (c >= '0' && c <= '9') {
          digit = c - '0';
        }
        else {
          // Character.digit also accepts non-ASCII decimal digits.
          digit = Character.digit(c, 10);
          if (digit < 0) {
            throw new InvalidFormatException(new String(text, start, length));
          }
        }
        val = (val * 10) + digit;
        i++;
      }

      if (minus) {
        val = -val;
      }

      if (val > Short.MAX_VALUE || val < Short.MIN_VALUE) {
        throw new InvalidFormatException(Res.getString(32));
      }
      else {
        value.setAsInt(type, val);
      }
    }
  }

}
