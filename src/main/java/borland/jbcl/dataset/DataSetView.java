package borland.jbcl.dataset;

/**
 * A DataSetView is a view onto the data of a StorageDataSet.
 */

public class DataSetView extends DataSet {

  public void setStorageDataSet(StorageDataSet dataSetStore) throws DataSetException{
    // Called before the assignment, so if it throws, the current store is left unchanged.
    failIfOpen();
    this.dataSetStore = dataSetStore;
  }

}
