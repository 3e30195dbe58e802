/*
 * Runs the body download job on the IO dispatcher and, once it finishes, moves the downloader's
 * shadow file onto its target file.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import okhttp3.ResponseBody
import retrofit2.Response

class NormalDownloadStarter(
    private val downloader: NormalDownloader,
    private val downloadRequest: Response<ResponseBody>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        //开始下载
        val job = scope.async(Dispatchers.IO) { NormalDownloadBodyJob(downloadRequest, downloader)(this) }
        job.await()
        //下载结束，重命名shadow file
        if (scope.isActive) {
            downloader.shadowFile().renameTo(downloader.file())
        }
    }
}
