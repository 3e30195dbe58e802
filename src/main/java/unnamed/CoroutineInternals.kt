package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// The coroutine machinery internals that the copies of kotlinx code here call.

/** Hands a new coroutine's completion to the debug probes: without a debugger it is the completion itself. */
internal fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion

/** The state of a coroutine that finished its block and waits for its children. */
internal val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")

/** Whether an exception rethrown to a caller gets the caller's frame added to its stack trace. */
internal val RECOVER_STACK_TRACES: Boolean = System.getProperty("kotlinx.coroutines.stacktrace.recovery") == "true"

/** Adds the frame of the suspended caller to [exception]'s stack trace. */
internal fun recoverFromStackFrame(exception: Throwable, continuation: CoroutineStackFrame): Throwable {
    val frame = continuation.getStackTraceElement() ?: return exception
    exception.stackTrace = exception.stackTrace + frame
    return exception
}

/** A final state as its callers see it: states are stored as they are, none is boxed. */
internal fun Any?.unboxState(): Any? = this
