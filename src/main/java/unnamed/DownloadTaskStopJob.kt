/*
 * Manually stops an active task in three ordered steps and leaves inactive tasks alone.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*

/**
 * 手工停止任务
 */
suspend fun downloadTaskStopJob(task: DownloadTask) {
    if (!task.isActive()) {
        return
    }
    task.stopHandler.stopper.stop(task)
    task.takeJob()?.cancel()
    task.stopInternal()
}
