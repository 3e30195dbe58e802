package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DownloadTaskStart(
    val downloadTask: DownloadTask
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An already started task is left alone, so a repeated launch cannot start a second
        // download.
        if (downloadTask.isStarted) {
            return
        }
        downloadTask.notifyStarted()
        try {
            val strategy = downloadTask.config().downloader()
            strategy.download(downloadTask)
        } catch (e: Exception) {
            // cancellation is not reported as a failure
            if (e !is CancellationException) {
                downloadTask.notifyFailed()
            }
            // Every caught exception is logged; a cancellation then goes on to the caller.
            e.logError()
            if (e is CancellationException) throw e
        }
    }
}
