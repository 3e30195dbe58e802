/*
 * Callable that returns the shared DefaultStateHolder.DEFAULT on every call and does nothing else.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultStateCallable implements Callable<State> {

    @Override
    public State call() {
        return DefaultStateHolder.DEFAULT;
    }

}
