/*
 * Zero-argument Kotlin function kept as one shared instance. Each invoke builds a fresh
 * ResultHolder rather than returning a cached one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSingleton extends Lambda implements Function0 {

    public static final ProviderSingleton instance = new ProviderSingleton();

    @Override
    public final ResultHolder invoke() {
        return new ResultHolder();
    }

    public ProviderSingleton() {
        super(0);
    }
}
