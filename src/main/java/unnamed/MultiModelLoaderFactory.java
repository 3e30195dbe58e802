/*
 * Builds a MultiModelLoader and passes the given loader list and throwable-list pool straight to
 * its constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public class MultiModelLoaderFactory {
   @NonNull
   public MultiModelLoader create(@NonNull List modelLoaders, @NonNull Pools.Pool throwableListPool) {
      return new MultiModelLoader(modelLoaders, throwableListPool);
   }
}
