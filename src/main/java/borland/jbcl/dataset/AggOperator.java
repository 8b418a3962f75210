package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

/**
 * The base class for a <code>StorageDataSet</code> aggregation operators,
 * e.g. <code>COUNT </code> and <code>SUM</code>. Subclasses implement
 * aggregation logic by overriding methods which add aggregates to their
 * values, remove aggregates from their values, and return the result.
*/
public abstract class AggOperator implements java.lang.Cloneable
{
   protected StorageDataSet dataSet;
   protected DataSet aggDataSet;
   protected Column aggColumn;
   protected Column resultColumn;

   protected Variant value1;
   protected Variant value2;

   /**
	 * Set up anything needed to have this operator functional, but do not
	 * open/initialize the dataset for this aggregation.
	 *
	 * @param stDataSet The StorageDataSet from which this aggregation will
	 * operate (simply store for refernce, don't open/access here)
	 * @param aggDataSet The StorageDataSet which will store the resulting
	 * data (do not use now)
	 * @param column the created result column
	 * @param aggregateCol the aggregation source column
	 * @throws DataSetException
	 */
   public void init(StorageDataSet stDataSet, StorageDataSet aggDataSet, Column column,
					Column aggregateCol) throws DataSetException
   {
	  dataSet = stDataSet;
	  int type = column.getDataType();
	  // value1 takes the source column's type and value2 the result column's type. Both are
	  // reusable scratch values for subclasses.
	  value1 = new Variant(aggregateCol.getDataType());
	  value2 = new Variant(type);
	  aggColumn = aggregateCol;
	  resultColumn = column;
   }

   /**
    * Rebinds resultColumn to the same-named column of the dataset given here, because get and set
    * use its ordinal against aggDataSet. Call this before get or set.
    */
   public void open(DataSet dataSet)
   {
	  aggDataSet = dataSet;
	  resultColumn = dataSet.hasColumn(resultColumn.getColumnName());
   }

   /**
	* Add a particular row into the aggregation which is being computed.
	*
	* @param rr the row involved
	* @param row the row position
	* @param mayUpdate whether the result may be updated
	* @throws DataSetException
	*/
   public abstract void add(ReadRow rr, int row, boolean mayUpdate)
	   throws DataSetException;

   /**
	* Remove a particular row from aggregation being computed.
	*
	* @param rr the row involved
	* @param row the row posiition
	* @throws DataSetException
	*/
   public abstract void delete(ReadRow rr, int row)
	   throws DataSetException;

   /**
	* Returns whethes this aggregation is updatable (ie can remove individual
	* rows).
	*
	* @return true by default
	*/
   public boolean isUpdatable()
   {
	  return true;
   }

   /**
	* Returns the result of this aggregration.
	* @throws DataSetException
	*/
   public void get(Variant v) throws DataSetException
   {
	  aggDataSet.getVariant(resultColumn.ordinal,v);
   }

   void set(Variant v) throws DataSetException
   {
	  aggDataSet.setVariant(resultColumn.ordinal,v);
   }

   public Object clone()
   {
	  try
	  {
		 return super.clone();
	  }
	  catch (CloneNotSupportedException ex)
	  {
		 // This class implements Cloneable, so this branch is not expected. The copy is shallow:
		 // clones share value1, value2 and the column references.
		 return null;
	  }
   }

}
