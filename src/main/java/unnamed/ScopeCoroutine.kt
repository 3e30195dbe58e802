package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A coroutine that runs a block for its caller's continuation [uCont] and completes once (kotlinx's ScopeCoroutine). */
abstract class ScopeCoroutine<in T>(@JvmField val uCont: Continuation<T>) : Continuation<T> {
    override val context: CoroutineContext get() = uCont.context

    /** Completes with [proposedUpdate]; the final state, or COMPLETING_WAITING_CHILDREN while children still run. */
    abstract fun makeCompletingOnce(proposedUpdate: Any?): Any?
}
