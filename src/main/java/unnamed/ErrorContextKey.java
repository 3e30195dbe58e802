package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The one key under which every ErrorContextElement is found. */
public final class ErrorContextKey implements CoroutineContext.Key<ErrorContextElement> {
    public ErrorContextKey(Object marker) {
    }
}
