// Stand-in for Borland JBCL's StorageDataSet, written from its callers in this tree: a DataSet that
// is its own storage.
package borland.jbcl.dataset;

public class StorageDataSet extends DataSet {
}
