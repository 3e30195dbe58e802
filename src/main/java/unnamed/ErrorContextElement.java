package unnamed;

/**
 * Context element that carries a throwable. Every instance reports the same shared KEY, so all of
 * them look up under one key.
 */
public final class ErrorContextElement implements ContextElement {
   public static final ErrorContextKey KEY = new ErrorContextKey(null);
   public final Throwable throwable;
   public final ContextKey key;

   @Override
   public Object fold(final Object initial, final SuspendFunction operation) {
      return ContextDefaults.fold(this, initial, operation);
   }

   @Override
   public ContextElement get(final ContextKey key) {
      return ContextDefaults.get(this, key);
   }

   @Override
   public ContextKey getKey() {
      return this.key;
   }

   @Override
   public ContextSet minusKey(final ContextKey key) {
      return ContextDefaults.minusKey(this, key);
   }

   @Override
   public ContextSet plus(final ContextSet context) {
      return ContextDefaults.plus(this, context);
   }

   public ErrorContextElement(final Throwable throwable) {
      this.throwable = throwable;
      // The key is always the shared KEY, never a per-instance one.
      this.key = KEY;
   }
}
