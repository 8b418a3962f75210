/*
 * Holds no row data: it only tracks a capacity in vectorLength, ignores copies and writes, leaves
 * the Variant untouched on reads, and reports every pair of rows as equal.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

/**
 * Placeholder column that stores no values; all rows compare as equal.
*/

class CalcPlaceHolderColumn extends DataColumn
{

   public CalcPlaceHolderColumn(NullState nullState)
   {
	  super(nullState);

	  vectorLength=16;

   }
   final void copy(int oldrow, int newrow)
   {

   }

   protected final void grow(int len)
   {
	  vectorLength=len;

   }
   final int compare(int oldrow, int newrow)
   {
	  return 0;
   }
   final int compareIgnoreCase(int oldrow, int newrow)
   {
	  return 0;
   }
   final void getVariant(int row,Variant value)
   {

   }

   final void setVariant(int row,Variant value)
   {

   }
}
