// Stand-in for Borland JBCL's SingletonDataSetManager, written from its callers in this tree: a
// SingletonModel whose value is one column of a data set's current row.
package borland.jbcl.dataset;

import borland.jbcl.model.SingletonModel;
import borland.jbcl.util.Variant;

public class SingletonDataSetManager implements SingletonModel {
  private DataSet dataSet;
  private Column column;

  public SingletonDataSetManager(DataSet dataSet, Column column) {
    this.dataSet = dataSet;
    this.column = column;
  }

  /**
   * A value that cannot be read is null.
   */
  public Object get() {
    Variant value = new Variant();
    try {
      dataSet.getVariant(column.getOrdinal(), value);
    }
    catch (DataSetException ex) {
      return null;
    }
    return value;
  }
}
