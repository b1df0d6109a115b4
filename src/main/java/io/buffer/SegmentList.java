/*
 * Read-only list over an array of ByteString segments, with an int directory kept alongside. Size
 * and element access come straight from the array. Membership queries return false or -1 for
 * non-ByteString arguments before reaching the base list.
 */
package io.buffer;

import collections.ListBase;

import java.util.RandomAccess;

public final class SegmentList extends ListBase implements RandomAccess {

   /**
    * Not read by any method here.
    */
   public final int[] directory;
   public final ByteString[] segments;

   public SegmentList(ByteString[] segments, int[] directory) {
      super(0);
      this.segments = segments;
      this.directory = directory;
   }

   @Override
   public final int getSize() {
      return segments.length;
   }

   @Override
   public final boolean contains(Object element) {
      return !(element instanceof ByteString) ? false : super.contains((ByteString)element);
   }

   @Override
   public final Object get(int index) {
      // An index outside the array throws ArrayIndexOutOfBoundsException.
      return segments[index];
   }

   @Override
   public final int indexOf(Object element) {
      // Any non-ByteString argument gives -1 without a search.
      return !(element instanceof ByteString) ? -1 : super.indexOf((ByteString)element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return !(element instanceof ByteString) ? -1 : super.lastIndexOf((ByteString)element);
   }
}
