/*
 * Downloads one game resource into the target file and feeds each emitted download event to a
 * DownloadCallback bound to the task.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import java.io.File
import kotlinx.coroutines.CoroutineScope

class DownloadGameResourceTask(
    val resourceKey: String,
    val version: Int,
    val targetFile: File,
    val resourceType: Int,
    val downloadTask: DownloadTask
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The URL is the host base plus the MD5 of key and version joined, so key "a" with version
        // 3 hashes "a3".
        val url = ResourceHost.baseUrl() + Md5Helper.md5(resourceKey + version)
        val call = DownloadManagerHelper.download(
            targetFile.absolutePath,
            url,
            resourceType
        )
        call.collect(DownloadCallback(resourceType, url, version, downloadTask, targetFile))
    }
}
