package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public class EngineFactory {
   @NonNull
   public Engine create(@NonNull List modelLoaders, @NonNull Pools.Pool throwableListPool) {
      return new Engine(modelLoaders, throwableListPool);
   }
}
