package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow operator over [flow] that collects its upstream itself (kotlinx's ChannelFlowOperator, internal there). */
abstract class ChannelFlowOperator<S, T>(@JvmField val flow: Flow<S>) {
    abstract suspend fun flowCollect(collector: FlowCollector<T>)
}
