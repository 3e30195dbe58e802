package unnamed

import com.beldelia.boombattle.http.downloadx.core.DownloadParams
import com.beldelia.boombattle.http.downloadx.core.DownloadStore
import com.beldelia.boombattle.http.downloadx.core.ProgressRecorder

/** The names the download pieces give a part and its helpers. */
typealias RangeInfo = Segment
typealias DownloadSegment = Segment
typealias DownloadRange = DownloadParams
typealias DownloadConnection = DownloadStore
typealias RangeDownloadListener = ProgressRecorder

fun log(throwable: Throwable) = LogUtils.log("download --> $throwable")

fun printLog(message: String) = LogUtils.log(message)

fun Throwable.logError() = log(this)

/** The first request asks for the whole file as a range, so a server that can answers with 206. */
object DownloadDefaults {
    fun defaultHeaders() = mapOf("Range" to "bytes=0-")

    fun defaultSavePath(): String = com.gl.baselibrary.base.application.BaseApplication.instance.filesDir.path
}

object Md5Helper {
    fun md5(text: String): String =
        java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
