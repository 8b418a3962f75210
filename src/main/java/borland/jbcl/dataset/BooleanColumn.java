/*
 * Stores one boolean per row in a growable array whose length is mirrored in vectorLength, with
 * nulls tracked by this column's bit in the shared NullState.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

class BooleanColumn extends DataColumn
{
   boolean vector[]=new boolean[16];

   public BooleanColumn(NullState nullState)
   {
	  super(nullState);
	  vectorLength=vector.length;
   }
   final void copy(int oldrow, int newrow)
   {
	  vector[newrow]=vector[oldrow];
	  if (hasNulls){nullState.copy(oldrow,newrow,nullMask);}
   }


   /**
    * len must be at least vectorLength, or System.arraycopy throws IndexOutOfBoundsException.
    */
   protected final void grow(int len)
   {
	  boolean newVector[]=new boolean[len];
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
	  if (vector[oldrow]!=vector[newrow])
	  {
		 // When the values differ, true sorts after false: true versus false gives 1.
		 return vector[oldrow]?1:-1;
	  }
	  return 0;
   }
   final int compareIgnoreCase(int oldrow, int newrow)
   {
	  return compare(oldrow,newrow);
   }
   final void getVariant(int row,Variant value)
   {
	  // Nulls are detected by the mask bit, not the stored value, because the true written for a
	  // null row cannot be told from a real true.
	  if (hasNulls && 0!=(nullState.vector[row]&nullMask))
	  {
		 nullState.getNull(row,value,nullMask,assignedMask);
	  }else
	  {
		 value.setBoolean(vector[row]);
	  }
   }

   final void setVariant(int row,Variant value)
   {
	  if (value.isNull())
	  {
		 vector[row]=true;
		 setNull(row,value.getType());
	  }else
	  {
		 if (hasNulls)
		 {
			nullState.vector[row]&=~nullMask;
		 }
		 vector[row]=value.getBoolean();
	  }
   }
}
