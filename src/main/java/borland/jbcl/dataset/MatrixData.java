/*
 * Abstract row store that keeps indexes over its rows current as rows change. Subclasses hold the
 * rows and implement the store-level methods. This class keeps a growable array of maintained
 * general indexes and three dedicated indexes for updated, deleted and inserted rows. openIndex
 * either reuses an index or creates, loads and sorts a new one. addRow, deleteRow and updateRow
 * first change the store, then pass the affected row number to the matching dedicated index and to
 * every general index.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

/**
 * Row storage behind a StorageDataSet, seen as a ROWS x COLS matrix.
 * <p>
 * Subclasses provide the actual storage of rows; this class keeps the
 * indexes over those rows up to date when rows are added, deleted and
 * updated through <code>addRow</code>, <code>deleteRow</code> and
 * <code>updateRow</code>.
 */

public abstract class MatrixData {
  /**
   * Maintained indexes over inserted, updated and deleted rows.
   */
  DirectIndex insertIndex, updateIndex, deleteIndex;

  public abstract int getRowCount();

  public abstract void openData(StorageDataSet storageDataSet) throws DataSetException;

  public abstract DirectIndex createIndex(StorageDataSet storageDataSet, SortDescriptor descriptor, RowFilterListener rowFilterListener, int visibleMask, int invisibleMask) throws DataSetException;

  public abstract void addColumn(Column column) throws DataSetException;

  public abstract void dropColumn(int ix) throws DataSetException;

  public abstract void changeColumn(int ix, Column fromColumn, Column toColumn) throws DataSetException;

  public abstract void moveColumn(int ixFrom, int ixTo) throws DataSetException;

  public void prepareRestructure(StorageDataSet storageDataSet) throws DataSetException {}

  public void commitRestructure(StorageDataSet storageDataSet) throws DataSetException {}

  public abstract void restructure(StorageDataSet storageDataSet, boolean userRestructuring, Column[] origColumns, Variant[] origVariants, AggManager aggMgr) throws DataSetException;

  public abstract boolean getNeedsRestructure();

  public abstract void setNeedsRecalc(boolean b);

  public abstract boolean getNeedsRecalc();

  public abstract boolean copyStreams();

  public abstract boolean validColumnType(int type);

  public abstract int addStoreRow(Variant[] rowData, int status) throws DataSetException;

  public abstract void deleteStoreRow(int row) throws DataSetException;

  public abstract void updateStoreRow(int row, Variant[] rowData, Column[] columnsChanged) throws DataSetException;

  public abstract void saveStoreRow(int ix, int status) throws DataSetException;

  public abstract void getVariant(int ix, int column, Variant variant) throws DataSetException;

  public abstract void getRowData(int row, Variant[] rowData) throws DataSetException;

  public abstract void getOriginalRow(int ix, Variant[] v) throws DataSetException;

  public abstract int getStatus(int ix);

  public abstract void setStatus(int ix, int status);

  /**
   * Takes the sort, filter listener and visible/invisible masks from the data set and resolves the
   * index against its storage data set.
   */
  public final DirectIndex openIndex(DataSet directDataSet) throws DataSetException {
    RowFilterListener rowFilterListener = directDataSet.getRowFilterListener();
    return openIndex(directDataSet.getStorageDataSet(), directDataSet.getSort(), rowFilterListener, directDataSet.visibleMask, directDataSet.invisibleMask);
  }

  /**
   * A dedicated index is returned only when visibleMask is exactly 2, 1 or 4 and that index
   * already exists; combined masks such as 3 go through the general lookup.
   */
  final DirectIndex openIndex(StorageDataSet directDataSet, SortDescriptor sd, RowFilterListener rowFilterListener, int visibleMask, int invisibleMask) throws DataSetException {

    // visibleMask 2: updated rows, 1: deleted rows, 4: inserted rows
    if (visibleMask == 2 && updateIndex != null) {
      return updateIndex;
    }
    if (visibleMask == 1 && deleteIndex != null) {
      return deleteIndex;
    }
    if (visibleMask == 4 && insertIndex != null) {
      return insertIndex;
    }

    DirectIndex index = findIndex(sd, rowFilterListener, visibleMask, invisibleMask);
    if (index == null) {
      index = createIndex(directDataSet, sd, rowFilterListener, visibleMask, invisibleMask);
      // Only a maintained index is cached, loaded and sorted here; a non-maintained one is
      // returned to the caller without being registered.
      if (index.isMaintained()) {
        if (visibleMask == 2) {
          updateIndex = index;
        }
        else if (visibleMask == 1) {
          deleteIndex = index;
        }
        else if (visibleMask == 4) {
          insertIndex = index;
        }
        else {
          // The array grows by one slot per new index: with 2 indexes in use, a length-3 array is
          // made, the new index goes in slot 2, and indexesLength becomes 3.
          int oldLength = (indexes == null) ? 0 : indexesLength;
          DirectIndex[] newIndexes = new DirectIndex[ (oldLength + 1)];
          if (oldLength > 0) // there are existing indices
          {
            System.arraycopy(indexes, 0, newIndexes, 0, oldLength);
          }
          indexes = newIndexes;
          indexes[oldLength] = index;
          indexesLength = indexes.length;
        }
        // Every existing row number from 0 to getRowCount()-1 is loaded, followed by one sort, so
        // the new index starts in step with the store.
        int rows = getRowCount();
        for (int ix = 0; ix < rows; ++ix) {
          index.load(ix);
        }
        index.sort();
      }
    }
    return index;
  }

  private DirectIndex[] indexes;
  private int indexesLength; // number of indexes in use

  /**
   * Drops every index reference, including the three dedicated ones, so the next openIndex call
   * rebuilds what it needs.
   */
  public void freeAllIndexes() {
    indexesLength = 0;
    indexes = null;
    insertIndex = deleteIndex = updateIndex = null;
  }

  /**
   * Removes the general index matching the data set's sort, listener and masks by shifting later
   * entries left. For example, with 3 in use and a match at slot 0, the count drops to 2 and slots
   * 1..2 move to 0..1. With no match, nothing changes.
   */
  public void freeIndex(DataSet directDataSet) {
    SortDescriptor sort = directDataSet.getSort();
    RowFilterListener rowFilterListener = directDataSet.getRowFilterListener();
    DirectIndex index = findIndex(sort, rowFilterListener, directDataSet.visibleMask, directDataSet.invisibleMask);
    for (int ix = 0; ix < indexesLength; ++ix) {
      if (indexes[ix] == index) {
        --indexesLength;
        if (indexesLength > ix) {
          System.arraycopy(indexes, ix + 1, indexes, ix, indexesLength - ix); // Collapse the array
        }
        DirectIndex[] newIndexes = new DirectIndex[indexesLength];
        System.arraycopy(indexes, 0, newIndexes, 0, indexesLength);
        return;
      }
    }
  }

  /**
   * Two null descriptors count as equal, but a null and a non-null descriptor do not.
   */
  private final boolean sortEquals(SortDescriptor sda, SortDescriptor sdb) {
    if (sda == sdb) {
      return true;
    }
    if (sda == null || sdb == null) {
      return false;
    }
    return sda.equals(sdb);
  }

  /**
   * Linear search returning the first index whose descriptor and masks match; the filter listener
   * must be the same object, not just an equal one.
   */
  private final DirectIndex findIndex(SortDescriptor sort, RowFilterListener rowFilterListener, int visibleMask, int invisibleMask) {
    for (int ix = 0; ix < indexesLength; ++ix) {
      if (sortEquals(sort, indexes[ix].descriptor)
          && indexes[ix].visibleMask == visibleMask
          && indexes[ix].invisibleMask == invisibleMask
          && indexes[ix].rowFilterListener == rowFilterListener) {
        return indexes[ix];
      }
    }
    return null;
  }

  /**
   * The store assigns the row number first. Only rows whose status has bit 4 go into the insert
   * index, while every general index gets the row.
   */
  public final int addRow(Variant[] v, int status) throws DataSetException {
    int row = addStoreRow(v, status);
    if (insertIndex != null && (status & 4) != 0) {
      insertIndex.add(row);
    }
    indexAdd(row);
    return row;
  }

  /**
   * Every deleted row goes into the delete index, whatever its status.
   */
  public final void deleteRow(int row) throws DataSetException {
    deleteStoreRow(row);
    if (deleteIndex != null) {
      deleteIndex.add(row);
    }
    indexDelete(row);
  }

  /**
   * Order matters: originals are saved before the store changes, and prepareReplace sees the old
   * values while replace sees the new ones.
   */
  public final void updateRow(int row, Variant[] v, Column[] changedColumns) throws DataSetException {
    saveRow(row); // keeps the original values when updates are tracked
    indexPrepareReplace(row);
    updateStoreRow(row, v, changedColumns);
    indexReplace(row);
  }

  /**
   * The stored status gains bit 2, but saveStoreRow receives the status without that added bit.
   */
  private final void saveRow(int row, int status) throws DataSetException {
    setStatus(row, status | 2);
    saveStoreRow(row, status);
  }

  /**
   * Examples: status 0 is saved and added to the update index; status 4 without 0x40 is skipped;
   * status 2 is skipped as already saved; status 0x100 is saved with 0x100 cleared but not added
   * again.
   */
  private final void saveRow(int row) throws DataSetException {
    // original values are only kept while an update index exists
    if (updateIndex != null) {
      int status = getStatus(row);
      if ( (status & 0x100) != 0) {
        saveRow(row, status & ~ (0x100));
      }
      else if ( (status & 2) == 0) {
        if ( (status & 4) == 0
            || (status & 0x40) != 0) {
          saveRow(row, status);
          updateIndex.add(row);
        }
      }
    }
  }

  /**
   * Expects all three dedicated indexes to be open; each gets the status bit used for its pending
   * rows (256, 64 and 128).
   */
  public final void resolvePending(boolean bResolve) throws DataSetException {
    updateIndex.resolvePending(bResolve, 256);
    insertIndex.resolvePending(bResolve, 64);
    deleteIndex.resolvePending(bResolve, 128);
  }

  /**
   * The row is already in the store when each general index receives it.
   */
  private final void indexAdd(int row) throws DataSetException {
    for (int ix = 0; ix < indexesLength; ++ix) {
      indexes[ix].add(row);
    }
  }

  private final void indexDelete(int row) throws DataSetException {
    for (int ix = 0; ix < indexesLength; ++ix) {
      indexes[ix].delete(row);
    }
  }

  private final void indexPrepareReplace(int row) {
    for (int ix = 0; ix < indexesLength; ++ix) {
      indexes[ix].prepareReplace(row);
    }
  }

  /**
   * Runs after updateStoreRow so each index repositions the row using its new values.
   */
  private final void indexReplace(int row) throws DataSetException {
    for (int ix = 0; ix < indexesLength; ++ix) {
      indexes[ix].replace(row);
    }
  }

  private InternalRow internalReadRow; // lazily created row used for reading

  /**
   * Created once and reused; after the first call the storageDataSet argument is not used.
   */
  final InternalRow getInternalReadRow(StorageDataSet storageDataSet) {
    if (internalReadRow == null) {
      internalReadRow = new InternalRow(storageDataSet, this);
    }
    return internalReadRow;
  }

  /**
   * Marks every row as edited through a DataSetView and posts the changes.
   */

  void recalc(StorageDataSet ds, AggManager aggMgr) throws DataSetException {
    // Opens a view over the storage data set, marks each row as edited while walking to the end,
    // then posts all edits at once.
    DataSetView viewDS = new DataSetView();
    viewDS.setStorageDataSet(ds);
    viewDS.open();
    while (viewDS.inBounds()) {
      viewDS.rowEdited();
      viewDS.next();
    }
    viewDS.post();
    viewDS.close();
  }

}
