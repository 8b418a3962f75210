/*
 * Keeps one byte per row in a growable array, read and written through Variant, with null rows
 * flagged by this column's NullState bit.
 */
package borland.jbcl.dataset;

import borland.jbcl.util.Variant;

class ByteColumn extends DataColumn
{
   byte vector[]=new byte[16];

   public ByteColumn(NullState nullState)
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
	  byte newVector[]=new byte[len];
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
	  // Bytes are widened to int before subtracting, so the result cannot overflow: 127 minus -128
	  // gives 255.
	  return vector[oldrow]-vector[newrow];
   }
   final int compareIgnoreCase(int oldrow, int newrow)
   {
	  return compare(oldrow,newrow);
   }
   final void getVariant(int row,Variant value)
   {
	  // Nullness comes from the mask bit, since the byte stored for a null row is also a legal
	  // value.
	  if (hasNulls&& 0!=(nullState.vector[row]&nullMask))
	  {
		 nullState.getNull(row,value,nullMask,assignedMask);
	  }else
	  {
		 value.setByte(vector[row]);
	  }
   }

   final void setVariant(int row,Variant value)
   {
	  if (value.isNull())
	  {
		 vector[row]=127;
		 setNull(row,value.getType());
	  }else
	  {
		 if (hasNulls)
		 {
			nullState.vector[row]&=~nullMask;
		 }
		 vector[row]=value.getByte();
	  }
   }
}
