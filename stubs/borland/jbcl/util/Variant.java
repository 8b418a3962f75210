// Stand-in for Borland JBCL's Variant, written from its callers in this tree: one value of one of
// the column types, or null. The type numbers are this stand-in's own.
package borland.jbcl.util;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;

public class Variant {
  private static final int UNASSIGNED_NULL = 0;
  private static final int BYTE = 1;
  private static final int SHORT = 2;
  private static final int LONG = 3;
  private static final int BOOLEAN = 4;
  private static final int BIGDECIMAL = 5;
  private static final int DATE = 6;
  private static final int TIME = 7;
  private static final int INPUTSTREAM = 8;

  private int type;
  private Object value;

  public Variant() {
  }

  /**
   * Holds null until a value is set.
   */
  public Variant(int type) {
    this.type = type;
  }

  /**
   * Gives the type's number as text, unlike JBCL's Variant, whose typeName gives the type's name.
   */
  public static String typeName(int type) {
    return String.valueOf(type);
  }

  public int getType() {
    return type;
  }

  public boolean isNull() {
    return value == null;
  }

  public void setUnassignedNull() {
    set(UNASSIGNED_NULL, null);
  }

  public void setVariant(Variant other) {
    set(other.type, other.value);
  }

  public void setAsInt(int type, int value) {
    set(type, Integer.valueOf(value));
  }

  public void setByte(byte value) {
    set(BYTE, Byte.valueOf(value));
  }

  public byte getByte() {
    return ((Number) value).byteValue();
  }

  public void setShort(short value) {
    set(SHORT, Short.valueOf(value));
  }

  public short getShort() {
    return ((Number) value).shortValue();
  }

  public void setLong(long value) {
    set(LONG, Long.valueOf(value));
  }

  public long getLong() {
    return ((Number) value).longValue();
  }

  public void setBoolean(boolean value) {
    set(BOOLEAN, Boolean.valueOf(value));
  }

  public boolean getBoolean() {
    return ((Boolean) value).booleanValue();
  }

  public void setBigDecimal(BigDecimal value) {
    set(BIGDECIMAL, value);
  }

  public BigDecimal getBigDecimal() {
    return (BigDecimal) value;
  }

  public void setDate(long millis) {
    set(DATE, new Date(millis));
  }

  public Date getDate() {
    return (Date) value;
  }

  public void setTime(long millis) {
    set(TIME, new Time(millis));
  }

  public Time getTime() {
    return (Time) value;
  }

  public void setBinaryStream(InputStream value) {
    set(INPUTSTREAM, value);
  }

  public InputStream getBinaryStream() {
    return (InputStream) value;
  }

  /**
   * A null value gives empty text.
   */
  public String toString() {
    return value == null ? "" : value.toString();
  }

  private void set(int type, Object value) {
    this.type = type;
    this.value = value;
  }
}
