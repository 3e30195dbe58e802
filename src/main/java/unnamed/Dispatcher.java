package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/** Runs a block with its argument on the dispatcher of a coroutine context, or at once when the context has none. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void dispatch(Function1 block, Object payload, CoroutineContext context) {
        Runnable task = () -> block.invoke(payload);
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher) {
            ((CoroutineDispatcher) interceptor).dispatch(context, task);
        } else {
            task.run();
        }
    }
}
