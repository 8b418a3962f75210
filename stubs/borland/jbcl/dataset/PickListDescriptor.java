// Stand-in for Borland JBCL's PickListDescriptor, written from its callers in this tree: the data
// set a column's values are picked from, with its value and display columns.
package borland.jbcl.dataset;

public class PickListDescriptor {
  private DataSet pickListDataSet;
  private String[] pickListColumns;
  private String[] pickListDisplayColumns;

  public DataSet getPickListDataSet() {
    return pickListDataSet;
  }

  public String[] getPickListColumns() {
    return pickListColumns;
  }

  public String[] getPickListDisplayColumns() {
    return pickListDisplayColumns;
  }
}
