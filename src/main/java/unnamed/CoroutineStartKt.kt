/*
 * Starts suspend blocks in the current thread without dispatching, and they run until their first
 * suspension. The continuation variant installs the completion's thread context around the start,
 * then sends both results and thrown exceptions into the completion. The scope variant hands the
 * outcome to its own job state, then returns that state or COROUTINE_SUSPENDED to the caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Runs the block in the caller's thread, inside the context of [completion], until its first suspension.
 */
public fun <R, T> (suspend (R) -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The thread context elements stay installed only for the synchronous part, and the
        // finally restores them even when the block throws.
        val oldValue = context.updateThreadContext(null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            context.restoreThreadContext(oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension fails the completion instead of escaping
        // to the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs the block directly in this scope coroutine and returns its final state,
 * or [COROUTINE_SUSPENDED] when the result is not available yet.
 */
public fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    var result: Any? = null
    try {
        result = block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        result = CompletedExceptionally(e)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val state  = makeCompletingOnce(result)
            return when (state) {
                // Children are still running, so the caller must treat the scope as suspended.
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> {
                    val cause = state.cause
                    throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) {
                        recoverFromStackFrame(cause, uCont as CoroutineStackFrame)
                    } else {
                        cause
                    }
                }
                else -> state.unboxState()
            }
        }
    }
}
