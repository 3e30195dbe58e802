package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the collector straight to flowCollect on this operator.
 */
suspend fun <T> ChannelFlowOperator<*, T>.channelFlowCollectUndispatched(collector: FlowCollector<T>) { this.flowCollect(collector) }
