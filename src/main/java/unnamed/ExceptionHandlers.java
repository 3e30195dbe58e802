/*
 * Global fallback for coroutine exceptions, built on handlers discovered once through
 * ServiceLoader.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public abstract class ExceptionHandlers {
    /**
     * Loaded eagerly when the class initializes, using the handler interface's class loader, so
     * handlers made available later are not picked up.
     */
    public static final List handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    // Hands the exception to every registered handler, then to the current thread's uncaught exception handler.
    public final static void dispatchException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable cause) {
                Thread currentThread = Thread.currentThread();
                // A handler that throws does not stop the loop. Its failure is combined with the
                // original exception by handlerException and reported separately, and then the
                // next handler runs.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, CoroutineExceptionHandlerKt.handlerException(exception, cause));
            }
        }
        Thread currentThread = Thread.currentThread();
        // Runs even when every handler succeeded, so the thread's handler always receives the
        // original exception last.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

}
