package borland.jbcl.dataset;

/**
 * The Store interface is used by StorageDataSets to perform the required storage
 * functions.
 */

public interface Store {

  /**
   * Opens a StorageDataSet and returns a MatrixData.
   * @param ds StorageDataSet
   * @param data MatrixData
   * @return MatrixData
   * @throws DataSetException
   */
  MatrixData openDataSet(StorageDataSet ds, MatrixData data) throws DataSetException;

  /**
   * Closes a StorageDataSet's MatrixData.
   * @param ds StorageDataSet
   * @param data MatrixData
   * @param flags int
   * @return MatrixData
   * @throws DataSetException
   */
  MatrixData closeDataSet(StorageDataSet ds, MatrixData data, int flags) throws DataSetException;

  /**
   * Removes all rows in a dataset.
   * @param ds StorageDataSet
   * @param data MatrixData
   * @return MatrixData
   * @throws DataSetException
   */
  MatrixData emptyDataSet(StorageDataSet ds, MatrixData data) throws DataSetException;

  /**
   * Sets the columns for a DataSet.
   * @param ds StorageDataSet
   * @param data MatrixData
   * @param cols Column[]
   * @return MatrixData
   * @throws DataSetException
   */
  MatrixData setColumns(StorageDataSet ds, MatrixData data, Column[] cols) throws DataSetException;

  /**
   * Removes a dataset completely from the underlying data engine.
   * @param ds StorageDataSet
   * @param data MatrixData
   * @throws DataSetException
   */
  void deleteDataSet(StorageDataSet ds, MatrixData data) throws DataSetException;

  /**
   * Called when the table name is renamed.
   * @param ds StorageDataSet
   * @param oldName String
   * @throws DataSetException
   */
  void renameTableName(StorageDataSet ds, String oldName) throws DataSetException;

  /**
   * Called when the store name is renamed.
   * @param ds StorageDataSet
   * @param oldName String
   * @throws DataSetException
   */
  void renameStoreName(StorageDataSet ds, String oldName) throws DataSetException;

  /**
   * Creates an empty aggregate dataset
   * @param ds DataSet to aggregate
   * @return StorageDataSet
   */
  StorageDataSet createAggDataSet(StorageDataSet ds);
}
