package unnamed;

import androidx.core.util.Pools;

import java.util.List;

/** A model loader that tries several loaders in turn (Glide's MultiModelLoader). */
public class MultiModelLoader {
    public final List modelLoaders;
    public final Pools.Pool throwableListPool;

    public MultiModelLoader(List modelLoaders, Pools.Pool throwableListPool) {
        this.modelLoaders = modelLoaders;
        this.throwableListPool = throwableListPool;
    }
}
