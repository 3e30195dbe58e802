/*
 * Takes one sample of a download's state: unless the coroutine is no longer active, it sends the
 * task's current state to the producer channel and then waits sampleTime milliseconds.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun ProducerScope<DownloadState>.DownloadStateTask(downloadTask: DownloadTask, sampleTime: Long) {
    if (!currentCoroutineContext().isActive) {
        return
    }
    val downloadState = downloadTask.currentState()
    send(downloadState)
    delay(sampleTime)
}
