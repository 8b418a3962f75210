/*
 * Reads and writes InputStream rows through Variant, storing the NULL_STREAM reference in the
 * inherited vector to mark a null row.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

/**
 * dataset storage for arrays of java.io.InputStream values.
*/

class BinaryStreamColumn extends StreamColumn
{
   BinaryStreamColumn(NullState nullState)
   {
	  super(nullState);
   }

   final void getVariant(int row,Variant value)
   {
	  if (hasNulls && vector[row]==NULL_STREAM)
	  {
		 nullState.getNull(row,value,nullMask,assignedMask);
	  }else
	  {
		 value.setBinaryStream(vector[row]);
	  }
   }

   final void setVariant(int row,Variant value)
   {
	  if (value.isNull())
	  {
		 vector[row]=NULL_STREAM;
		 setNull(row,value.getType());
	  }else
	  {
		 if (hasNulls)
		 {
			// Clears this column's null bit so the stored stream is no longer reported as null.
			nullState.vector[row]&=~nullMask;
		 }
		 vector[row]=value.getBinaryStream();
	  }
   }
}
