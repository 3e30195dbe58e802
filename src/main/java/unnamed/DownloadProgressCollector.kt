/*
 * Actor body that adds each chunk size received on its channel to downloader.downloadSize, one
 * message at a time.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.consumeEach

internal suspend fun ActorScope<Int>.collectDownloadProgress(downloader: RangeDownloader) {
    // 累加进度通道中收到的每一段大小
    channel.consumeEach { chunkSize ->
        downloader.downloadSize += chunkSize
    }
}
