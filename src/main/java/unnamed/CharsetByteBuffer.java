/*
 * A byte buffer whose text form is decoded with the owner's charset, with one trailing carriage
 * return dropped first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class CharsetByteBuffer extends ByteArrayOutputStream {
   public final CharsetHolder owner;

   public CharsetByteBuffer(CharsetHolder owner, int size) {
      super(size);
      this.owner = owner;
   }

   @Override
   public String toString() {
      int n = this.count;
      // Only a single '\r' is removed. For example, bytes "ab\r" decode to "ab", and "ab\r\r"
      // decode to "ab\r". An empty buffer decodes to an empty string.
      if (n > 0 && buf[n - 1] == '\r') {
         --n;
      }
      try {
         return new String(buf, 0, n, CharsetHolder.getCharset(owner).name());
      } catch (UnsupportedEncodingException e) {
         throw new AssertionError(e);
      }
   }
}
