package com.beldelia.boombattle.http.downloadx.core

/** Where a download stands. The download states are the started ones; an error state is one of them. */
open class DownloadState {
    /** True once the task has ended, whatever the outcome. */
    open fun isDone() = false

    object None : DownloadState()
    object Waiting : DownloadState()
    object Downloading : BaseDownLoadState()
    object Succeed : BaseDownLoadState() {
        override fun isDone() = true
    }
    object Failed : BaseErrorState()
    object Stopped : DownloadState() {
        override fun isDone() = true
    }
}

open class BaseDownLoadState : DownloadState()

open class BaseErrorState : BaseDownLoadState() {
    override fun isDone() = true
}

/**
 * Bytes written of the total (-1 when the server gives no length, as for a chunked body); isEnd: the
 * task had already ended when these were read, so they are its last.
 */
class ProgressState(
    var downloadSize: Long = 0L,
    var totalSize: Long = 0L,
    var isChunked: Boolean = false,
    val isEnd: Boolean = false,
) {
    fun percent(): Double = if (totalSize > 0) downloadSize * 100.0 / totalSize else 0.0

    fun percentText() = "%.2f%%".format(percent())
}

/** The downloader's progress answer is a progress snapshot. */
typealias RateLimiterState = ProgressState

/** Whether a progress flow has sent anything yet. */
class ProgressFlag {
    var emitted = false
}
