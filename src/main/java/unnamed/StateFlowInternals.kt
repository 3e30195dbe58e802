package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

// What kotlinx keeps internal for its state flow.

/** The value a state flow stores for null. */
val NULL = Symbol("NULL")

// The capacity that asks for no buffer of its own (kotlinx's Channel.OPTIONAL_CHANNEL).
private const val OPTIONAL_CHANNEL = -3

/**
 * A state flow with an operator's context and buffer: a state flow keeps only its latest value
 * already, so a conflated buffer of at most one adds nothing.
 */
fun <T> fuseStateFlow(flow: Flow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
    val conflated = (capacity in 0..1 || capacity == Channel.CONFLATED) && onBufferOverflow == BufferOverflow.DROP_OLDEST
    val buffered = if (conflated || capacity == OPTIONAL_CHANNEL) flow else flow.buffer(capacity, onBufferOverflow)
    return buffered.flowOn(context)
}
