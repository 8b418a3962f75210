/*
 * A StorageDataSet whose loadDetailRows does nothing.
 */
package borland.jbcl.dataset;

public
class TableDataSet extends StorageDataSet {

  public void loadDetailRows(DataSet master, DataSet detail) throws DataSetException {
  }


}
