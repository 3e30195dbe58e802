/*
 * Wraps a response body source, counts bytes against an expected length and reports completion to
 * a ResponseExchange once, through finish. Completion is reported when the count reaches
 * contentLength, at end of stream, on close, or on the first I/O error. With a length of -1
 * (unknown), only end of stream, an error or close completes the body.
 */
package unnamed;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;
import java.net.ProtocolException;

import javax.annotation.Nullable;

public final class ContentLengthSource extends ForwardingSource {
   public boolean closed;
   public boolean completed;
   public final long contentLength;
   public long bytesRead;
   public final ResponseExchange call;

   public ContentLengthSource(ResponseExchange call, Source delegate, long contentLength) {
      super(delegate);
      this.call = call;
      this.contentLength = contentLength;
      // A zero-length body is complete before any read.
      if (contentLength == 0L) {
         this.finish(null);
      }

   }

   @Override
   public long read(Buffer sink, long byteCount) {
      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         try {
            long read = this.delegate().read(sink, byteCount);
            if (read == -1L) {
               this.finish(null);
               return -1L;
            }

            long total = this.bytesRead + read;
            // Example: contentLength 100 with reads of 60 then 50 gives total 110 and this
            // ProtocolException, which the IOException catch below sends through finish.
            if (this.contentLength != -1L && total > this.contentLength) {
               throw new ProtocolException("expected " + this.contentLength + " bytes but received " + total);
            }

            this.bytesRead = total;
            if (total == this.contentLength) {
               this.finish(null);
            }

            return read;
         } catch (IOException e) {
            throw this.finish(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Nullable
   public IOException finish(@Nullable IOException e) {
      if (this.completed) {
         return e;
      } else {
         this.completed = true;
         return this.call.bodyComplete(this.bytesRead, true, false, e);
      }
   }

   @Override
   public void close() throws IOException {
      if (!this.closed) {
         // closed is set before anything else, so a second close returns at once and later reads
         // throw "closed".
         this.closed = true;

         try {
            super.close();
            this.finish(null);
         } catch (IOException e) {
            throw this.finish(e);
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
