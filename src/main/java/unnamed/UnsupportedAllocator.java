/*
 * Allocator that refuses every request by throwing UnsupportedOperationException that names the
 * requested class.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

public final class UnsupportedAllocator extends UnsafeAllocator {
   @Override
   public Object newInstance(Class type) {
      throw new UnsupportedOperationException("Cannot allocate " + type);
   }
}
