// Stand-in for Borland JBCL's Column, written from its callers in this tree: the name, type,
// position and pick list of a data set column.
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

public class Column {
  int ordinal;
  private String columnName;
  private int dataType;
  private PickListDescriptor pickList;

  public int getOrdinal() {
    return ordinal;
  }

  public String getColumnName() {
    return columnName;
  }

  public int getDataType() {
    return dataType;
  }

  public PickListDescriptor getPickList() {
    return pickList;
  }

  public String format(Variant value) {
    return value.toString();
  }
}
