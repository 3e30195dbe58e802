/*
 * The transform runs in the emitting coroutine, and emit suspends until the downstream collector
 * has handled the result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * 对收到的每个元素应用 transform 函数，并将结果发射给下游收集器。
 */
class TransformingFlowCollector <T, R> (private val downstream: FlowCollector<R>, private val transform: suspend T.() -> R): FlowCollector<T> {

    override suspend fun emit(value: T): Unit = downstream.emit(value.transform())
}
