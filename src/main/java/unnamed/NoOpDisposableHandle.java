package unnamed;

public final class NoOpDisposableHandle implements DisposeHandle, ChildJobHandle {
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
