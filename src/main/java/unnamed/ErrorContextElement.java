/*
 * A coroutine context element that carries a Throwable under the shared static KEY. Every context
 * operation delegates to Element.DefaultImpls, so a lookup by KEY returns this element, and
 * minusKey with KEY removes it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class ErrorContextElement implements Element {
   /**
    * One key object is shared by all instances, which is how the context finds this element type.
    */
   public static final ErrorContextKey KEY = new ErrorContextKey(null);
   public final Throwable throwable;
   public final Key key;

   @Override
   public Object fold(final Object initial, final Function2 operation) {
      return Element.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public Element get(final Key key) {
      return Element.DefaultImpls.get(this, key);
   }

   @Override
   public Key getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(final Key key) {
      return Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public CoroutineContext plus(final CoroutineContext context) {
      return Element.DefaultImpls.plus(this, context);
   }

   public ErrorContextElement(final Throwable throwable) {
      this.throwable = throwable;
      // Every instance reports the same KEY, so a context holds at most one such element, and
      // adding another one replaces it.
      this.key = KEY;
   }
}
