// Stand-in for Borland JBCL's DirectIndex, written from its callers in this tree: an index over the
// rows of a MatrixData, for one sort, filter and pair of status masks. MatrixData subclasses
// supply the index.
package borland.jbcl.dataset;

public abstract class DirectIndex {
  SortDescriptor descriptor;
  RowFilterListener rowFilterListener;
  int visibleMask;
  int invisibleMask;

  abstract boolean isMaintained();

  abstract void load(int row) throws DataSetException;

  abstract void sort() throws DataSetException;

  abstract void add(int row) throws DataSetException;

  abstract void delete(int row) throws DataSetException;

  abstract void prepareReplace(int row);

  abstract void replace(int row) throws DataSetException;

  abstract void resolvePending(boolean resolve, int pendingStatus) throws DataSetException;
}
