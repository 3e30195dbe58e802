/*
 * Extracts a zip on zip4j's background thread, polls its progress every 10 ms and posts a
 * percentage. It then emits true on success and false on error. Any exception emits false and
 * deletes the zip file.
 */
package unnamed

import com.beldelia.boombattle.base.bean.download.DownloadProgressBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor
import java.io.File

internal suspend fun unzipResources(
    result: FlowCollector<Boolean>,
    zipPath: String,
    savePath: String,
    afterDownload: Boolean,
    resourceType: Int
) {
    try {
        val task = ZipFile(zipPath)
        val progressData = task.progressMonitor
        task.isRunInThread = true
        task.extractAll(savePath)
        while (progressData.state != ProgressMonitor.State.READY) {
            LogUtil.d("downloadWallpaper --> ${progressData.percentDone}")
            // 壁纸下载
            DownloadEventManager.instance.downloadProgress.postValue(DownloadProgressBean(if (afterDownload) progressData.percentDone / 5 + 100 else (progressData.percentDone * 0.6 + 60).toInt(), resourceType))
            delay(10L)
        }
        // Other results, such as cancellation, emit nothing.
        when (progressData.result) {
            ProgressMonitor.Result.SUCCESS -> result.emit(true)
            ProgressMonitor.Result.ERROR -> result.emit(false)
            else -> {}
        }
    } catch (e: Throwable) {
        result.emit(false)
        FileUtils.deleteFile(File(zipPath))
    }

}
