/*
 * Collector that runs transform on each value before passing that same value downstream; if
 * transform throws, the value is not emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformCollector<K>(
    private val downstream: FlowCollector<K>,
    private val transform: suspend (K) -> Unit,
) : FlowCollector<K> {

    override suspend fun emit(value: K) {
        transform(value)
        downstream.emit(value)
    }
}
