/*
 * Runs one range download on the IO dispatcher as an async child of the given scope and awaits its
 * result, so the caller suspends until that range is done.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.SendChannel

suspend fun RangeDownloadJob(
    scope: CoroutineScope,
    downloadParams: DownloadParams,
    rangeInfo: RangeInfo,
    downloadStore: DownloadStore,
    progressRecorder: ProgressRecorder,
    fileWriter: SendChannel<Any>,
) = scope.async(Dispatchers.IO) {
    // The range task shares the caller's store, progress recorder and writer channel; any
    // exception it throws is rethrown by await.
    RangeDownloadTask(
        downloadParams = downloadParams,
        rangeInfo = rangeInfo,
        downloadStore = downloadStore,
        progressRecorder = progressRecorder,
        fileWriter = fileWriter
    )
}.await()
