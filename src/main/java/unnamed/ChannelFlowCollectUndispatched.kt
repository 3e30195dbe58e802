package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

/**
 * Hands the collector straight to n on this operator.
 */
suspend fun <T> ChannelFlowOperator<*, T>.channelFlowCollectUndispatched(collector: FlowCollector<T>) { this.n(collector) }
