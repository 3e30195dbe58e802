/*
 * Read-only iterator over a MappedSequence. It takes one iterator from the underlying sequence
 * when constructed, and next applies the sequence's transformer to each element as it is fetched,
 * so nothing is transformed ahead of time. remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, KMappedMarker {
   public final Iterator iterator;
   public final MappedSequence source;

   public TransformingIterator(MappedSequence source) {
      this.source = source;
      this.iterator = MappedSequence.accessSequence(this.source).iterator();
   }

   public boolean hasNext() {
      return this.iterator.hasNext();
   }

   public Object next() {
      return MappedSequence.accessTransformer(this.source).invoke(this.iterator.next());
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
