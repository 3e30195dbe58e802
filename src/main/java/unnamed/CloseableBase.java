/*
 * An abstract coroutine dispatcher that is also Closeable. Loading the class constructs a
 * CloseableCompanion once.
 */
package unnamed;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CloseableBase extends CoroutineDispatcher implements Closeable {
   static {
      new CloseableCompanion(null);
   }
}
