package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadGameResourceTask2(
    resourceUrl: String,
    resourceId: Int,
    file: File,
    threadCount: Int,
    downloadTask: DownloadTask,
) {
    // Runs the download on the IO dispatcher and suspends the caller until the block returns.
    withContext(Dispatchers.IO) {
        DownloadGameResourceTask(
            url = resourceUrl,
            gameId = resourceId,
            targetFile = file,
            maxThread = threadCount,
            downloadTask = downloadTask
        )
    }
}
