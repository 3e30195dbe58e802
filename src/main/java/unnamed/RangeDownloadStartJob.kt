/*
 * Starts downloading one range by handing the range, segment, connection and listener to the range
 * downloader.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*

/**
 * 分段下载开始
 */
suspend fun rangeDownloadStartJob(rangeDownloader: RangeDownloader,
                                  downloadRange: DownloadRange,segment: DownloadSegment, connection: DownloadConnection,
                                  listener: RangeDownloadListener): Any? {
    // Returns the downloader's result as it is.
    return rangeDownloader.downloadRange(downloadRange, segment, connection, listener)
}
