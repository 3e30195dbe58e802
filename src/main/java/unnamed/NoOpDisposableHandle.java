/*
 * Shared handle that does nothing: dispose has no effect, it has no parent job, and childCancelled
 * returns false for every child cancellation.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ParentJob;

public final class NoOpDisposableHandle implements DisposableHandle, ChildHandle {
   public static final NoOpDisposableHandle INSTANCE = new NoOpDisposableHandle();

   @Override
   public boolean childCancelled(Throwable cause) {
      return false;
   }

   @Override
   public void dispose() {
   }

   @Override
   public ParentJob getParent() {
      return null;
   }

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }
}
