/*
 * Runs one download from request to end: fetches the URL's response, fills in a missing save name
 * and path, and picks a downloader if none is set. It then runs the body download on the IO
 * dispatcher and reports start, then success or failure, on the task. The response is closed in
 * every outcome.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DownloadStartJob(private val task: DownloadTask) {
    suspend operator fun invoke(scope: CoroutineScope) {
        //请求下载地址并校验响应
        val infoResult = task.config().request(task.param().url(), DownloadDefaults.defaultHeaders())
        try {
            if (!infoResult.isSuccessful() || infoResult.body() == null) {
                throw RuntimeException("request failed")
            }
            // An empty name falls back to the response's file name, so a name set by the caller
            // wins.
            if (task.param().saveName().isEmpty()) task.param().setSaveName(infoResult.fileName())
            if (task.param().savePath().isEmpty()) task.param().setSavePath(DownloadDefaults.defaultSavePath())
            //获取下载器
            if (task.downloader() == null) {
                task.setDownloader(task.config().dispatcher().dispatch(task, infoResult))
            }
            //开始下载
            task.notifyStarted()
            // Awaiting here means success is reported only after the body job returns, and its
            // exception reaches the catch below.
            val job = scope.async(Dispatchers.IO) { ResponseDownloadJob(task, infoResult)(this) }
            job.await()
            //下载结束
            task.notifySucceed()
        }
        catch (e: Exception) {
            // Cancellation skips the failure callbacks, so a cancelled download is never reported
            // as failed; it goes on to the caller.
            if (e !is CancellationException) {
                task.downloadJob()?.cancel()
                task.notifyFailed()
            }
            log(e)
            if (e is CancellationException) throw e
        }
        finally {
            infoResult.closeQuietly()
        }
    }
}
