package unnamed;

import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

/** One part of a range download: bytes start..end (inclusive), written up to current. */
public final class Segment {
   /** Bytes of one record in the tmp file: index, start, current, end. */
   public static final long SIZE = 32L;

   private long index;
   private long start;
   private long current;
   private long end;

   public Segment(long index, long start, long current, long end) {
      this.index = index;
      this.start = start;
      this.current = current;
      this.end = end;
   }

   // Bits of defaultsMask select the default (0) of each argument, as Kotlin's default constructor does.
   public Segment(long index, long start, long current, long end, int defaultsMask, Object marker) {
      this((defaultsMask & 1) != 0 ? 0L : index, (defaultsMask & 2) != 0 ? 0L : start,
            (defaultsMask & 4) != 0 ? 0L : current, (defaultsMask & 8) != 0 ? 0L : end);
   }

   public long getIndex() {
      return index;
   }

   public long getStart() {
      return start;
   }

   public long getCurrent() {
      return current;
   }

   public void setCurrent(long current) {
      this.current = current;
   }

   public long getEnd() {
      return end;
   }

   public long getSize() {
      return end - start + 1;
   }

   public boolean isComplete() {
      return current > end;
   }

   public Segment readFrom(BufferedSource source) throws IOException {
      index = source.readLong();
      start = source.readLong();
      current = source.readLong();
      end = source.readLong();
      return this;
   }

   public Segment writeTo(BufferedSink sink) throws IOException {
      sink.writeLong(index).writeLong(start).writeLong(current).writeLong(end);
      return this;
   }
}
