package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

/**
 * The slot of one collector of a state flow (kotlinx's StateFlowSlot): each update marks it
 * pending, which wakes the collector if it waits.
 */
class StateFlowSlot {
    // null when idle, PENDING after an update, or the continuation of the waiting collector
    private val state = AtomicReference<Any?>(null)

    fun makePending() {
        while (true) {
            val current = state.get()
            when {
                current === PENDING -> return
                current == null -> if (state.compareAndSet(null, PENDING)) return
                state.compareAndSet(current, null) -> {
                    @Suppress("UNCHECKED_CAST")
                    (current as CancellableContinuation<Unit>).resume(Unit)
                    return
                }
            }
        }
    }

    /** Whether an update came since the last call; called only while the collector is not waiting. */
    fun takePending(): Boolean = state.getAndSet(null) === PENDING

    suspend fun awaitPending(): Unit = suspendCancellableCoroutine { cont ->
        if (!state.compareAndSet(null, cont)) cont.resume(Unit)
    }

    private companion object {
        val PENDING = Symbol("PENDING")
    }
}
