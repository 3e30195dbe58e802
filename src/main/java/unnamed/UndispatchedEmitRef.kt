/*
 * Forwards each value to the wrapped downstream flow collector's emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UndispatchedEmitRef(private val downstream: FlowCollector<Any?>) {
    suspend operator fun invoke(value: Any?) = downstream.emit(value)
}
