// Stand-in for Borland JBCL's DataSet, written from its callers in this tree: it can be opened and
// closed, but holds no columns and no rows, fires no events and so keeps no listeners. A value read
// from it is null.
package borland.jbcl.dataset;

import borland.jbcl.util.EventMulticaster;
import borland.jbcl.util.Variant;

public abstract class DataSet {
  static EventMulticaster exceptionListeners;
  StorageDataSet dataSetStore;
  int visibleMask;
  int invisibleMask;
  private boolean open;

  public boolean isOpen() {
    return open;
  }

  public void open() throws DataSetException {
    open = true;
  }

  public void close() {
    open = false;
  }

  void failIfOpen() throws DataSetException {
    if (open)
      DataSetException.throwDataSetOpen();
  }

  public StorageDataSet getStorageDataSet() {
    return dataSetStore;
  }

  /**
   * No table name, sort or filter is ever set, so these are null.
   */
  public String getTableName() {
    return null;
  }

  public SortDescriptor getSort() {
    return null;
  }

  public RowFilterListener getRowFilterListener() {
    return null;
  }

  /**
   * Always lets the error be shown.
   */
  public boolean displayError(Exception ex) {
    return true;
  }

  public Column hasColumn(String columnName) {
    return null;
  }

  public Column getColumn(String columnName) throws DataSetException {
    DataSetException.throwUnknownColumnName(columnName);
    return null;
  }

  public boolean inBounds() {
    return false;
  }

  public void next() throws DataSetException {}

  public void prior() throws DataSetException {}

  public void goToRow(int row) throws DataSetException {}

  public void insertRow(boolean before) throws DataSetException {}

  public void rowEdited() {}

  public void post() throws DataSetException {}

  public void getVariant(int ordinal, Variant value) throws DataSetException {
    value.setUnassignedNull();
  }

  public void getVariant(String columnName, Variant value) throws DataSetException {
    getVariant(getColumn(columnName).getOrdinal(), value);
  }

  public void setVariant(int ordinal, Variant value) throws DataSetException {}

  public String format(int ordinal) {
    return "";
  }

  public void addNavigationListener(NavigationListener listener) {}

  public void removeNavigationListener(NavigationListener listener) {}

  public void addDataChangeListener(DataChangeListener listener) {}

  public void removeDataChangeListener(DataChangeListener listener) {}

  public void addAccessListener(AccessListener listener) {}

  public void removeAccessListener(AccessListener listener) {}
}
