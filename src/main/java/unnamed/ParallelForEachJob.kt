/*
 * Drains an input channel, transforms each item and sends it on to an output channel. A shared
 * atomic counter tracks finished items across workers.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

class ParallelForEachJob(
    private val inputChannel: Channel<Any?>,
    private val outputChannel: Channel<Any?>,
    private val transformFn: suspend (CoroutineScope, Any?) -> Any?,
    private val completedCounter: AtomicInteger,
    private val itemCollection: Collection<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        //消费输入通道，转换后发送到输出通道，全部完成时关闭输出通道
        inputChannel.consumeEach { originalItem ->
            val transformedItem = transformFn(scope, originalItem)
            outputChannel.send(transformedItem)
            // The output closes only when the count reaches the collection size: with 3 items, the
            // third increment closes it. An empty collection never closes it.
            if (completedCounter.incrementAndGet() == itemCollection.size)
                outputChannel.close()
        }
    }
}
