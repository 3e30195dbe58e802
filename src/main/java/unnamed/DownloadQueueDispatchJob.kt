/*
 * Starts and dispatches each queued task that the queue accepts, and skips the rest.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.channels.consumeEach

/**
 * 循环分发任务
 */
public suspend fun launchDownloadQueueDispatchJob(queue: DownloadQueue) {
    // The loop runs until this channel closes.
    queue.snapshot().consumeEach { task ->
        if (queue.accepts(task)) {
            task.start()
            queue.dispatch(task)
        }
    }
}
