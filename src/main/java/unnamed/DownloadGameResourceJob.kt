/*
 * Runs one game-resource download on the IO dispatcher and suspends until it finishes.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadGameResourceJob(
    resourceKey: String,
    resourceId: Int,
    file: File,
    version: Int,
    downloadTask: DownloadTask,
) {
    withContext(Dispatchers.IO) {
        // The task is built and then invoked with the IO-context CoroutineScope; resourceId
        // becomes the task's resourceType.
        DownloadGameResourceTask(
            resourceKey = resourceKey,
            version = version,
            targetFile = file,
            resourceType = resourceId,
            downloadTask = downloadTask
        )(this)
    }
}
