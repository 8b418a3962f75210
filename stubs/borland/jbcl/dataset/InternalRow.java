// Stand-in for Borland JBCL's InternalRow, written from its callers in this tree: the row through
// which a data set reads its storage.
package borland.jbcl.dataset;

class InternalRow {
  private StorageDataSet dataSet;
  private MatrixData data;

  InternalRow(StorageDataSet dataSet, MatrixData data) {
    this.dataSet = dataSet;
    this.data = data;
  }
}
