/*
 * Stores one BigDecimal per row in a growable array, marking a null row with the nullBigDecimal
 * reference plus this column's bit in the shared NullState; rows are copied, compared, read and
 * written through Variant by row index.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

/**
 * Dataset storage for arrays of BigDecimal values.
*/

class BigDecimalColumn extends DataColumn
{
   private java.math.BigDecimal vector[]=new java.math.BigDecimal[16];

   public BigDecimalColumn(NullState nullState)
   {
	  super(nullState);
	  vectorLength=vector.length;
   }
   final void copy(int oldrow, int newrow)
   {
	  vector[newrow]=vector[oldrow];
	  if (hasNulls){nullState.copy(oldrow,newrow,nullMask);}
   }

   protected final void grow(int len)
   {
	  java.math.BigDecimal newVector[]=new java.math.BigDecimal[len];
	  System.arraycopy(vector,0,newVector,0,vectorLength);
	  vector=newVector;
	  vectorLength=vector.length;
   }
   final int compare(int oldrow, int newrow)
   {
	  if(hasNulls)
		 if ((comp=nullState.compare(oldrow,newrow,nullMask))!=0)
		 {
			return comp;
		 }
	  // BigDecimal.compareTo ignores scale, so 2.0 and 2.00 compare as equal and return 0.
	  return vector[oldrow].compareTo(vector[newrow]);
   }
   final int compareIgnoreCase(int oldrow, int newrow)
   {
	  return compare(oldrow,newrow);
   }
   final void getVariant(int row,Variant value)
   {
	  if (hasNulls && vector[row]==nullBigDecimal)
	  {
		 nullState.getNull(row,value,nullMask,assignedMask);
	  }else
	  {
		 value.setBigDecimal(vector[row]);
	  }
   }

   final void setVariant(int row,Variant value)
   {
	  if (value.isNull())
	  {
		 vector[row]=nullBigDecimal;
		 setNull(row,value.getType());
	  }else
	  {
		 if (hasNulls)
		 {
			// Clears this column's null bit so a row that was null reads back as the new value.
			nullState.vector[row]&=~nullMask;
		 }
		 vector[row]=value.getBigDecimal();
	  }
   }
}
