/*
 * Keeps an ordered list of Segment entries and moves it to and from okio streams. readSegments
 * replaces the list with count segments read from a source. writeSegments replaces it with a fresh
 * plan of count segments and writes each one in order. planSegments appends without clearing, so
 * callers clear the list first, as writeSegments does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentPlanner {
   public final List segments = new ArrayList();

   /**
    * Sum of getSize over all segments; an empty list gives 0.
    */
   public final long totalSize() {
      long total = 0L;

      Segment segment;
      for(Iterator iterator = this.segments.iterator(); iterator.hasNext(); total += segment.getSize()) {
         segment = (Segment)iterator.next();
      }

      return total;
   }

   public final List getSegments() {
      return this.segments;
   }

   public final void readSegments(okio.BufferedSource source, long count) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      this.segments.clear();
      long index = 0L;

      while(index < count) {
         ++index;
         this.segments.add((new Segment(0L, 0L, 0L, 0L, 15, null)).readFrom(source));
      }

   }

   // Splits totalLength into count segments of segmentSize; the last one ends at the final byte.
   public final void planSegments(long totalLength, long count, long segmentSize) {
      long start = 0L;
      long next;

      for(long index = 0L; index < count; index = next) {
         next = index + 1L;
         // Example: totalLength 10, count 3, segmentSize 4 gives ranges 0 to 3, 4 to 7 and 8 to 9;
         // the last range always ends at totalLength - 1.
         long end = index == count - 1L ? totalLength - 1L : start + segmentSize - 1L;
         this.segments.add(new Segment(index, start, start, end));
         start += segmentSize;
      }

   }

   public final void writeSegments(okio.BufferedSink sink, long totalLength, long count, long segmentSize) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(sink, "sink");
      this.segments.clear();
      this.planSegments(totalLength, count, segmentSize);
      Iterator iterator = this.segments.iterator();

      while(iterator.hasNext()) {
         ((Segment)iterator.next()).writeTo(sink);
      }

   }
}
