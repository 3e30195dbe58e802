package com.beldelia.boombattle.http.downloadx.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.DownloadTaskProgressFlow
import unnamed.DownloadTaskStart

/**
 * One file to download: enqueue() puts it in the config's queue; a queue worker runs start(), which
 * asks for the file, picks a downloader and writes it. progress() follows it until it ends.
 */
class DownloadTask(val scope: CoroutineScope, private val param: DownloadParam, private val config: DownloadConfig) {
    @Volatile
    private var state: DownloadState = DownloadState.None
    @Volatile
    private var downloader: Downloader? = null
    @Volatile
    private var job: Job? = null

    val stopHandler get() = config

    val isStarted get() = state === DownloadState.Downloading

    fun config() = config

    fun param() = param

    fun downloader() = downloader

    fun setDownloader(downloader: Downloader?) {
        this.downloader = downloader
    }

    fun downloadJob() = job

    fun takeJob() = job.also { job = null }

    fun currentState() = state

    suspend fun currentProgress(): ProgressState {
        val ended = state.isDone()
        val sizes = downloader?.execute() as? ProgressState ?: ProgressState()
        return ProgressState(sizes.downloadSize, sizes.totalSize, sizes.isChunked, ended)
    }

    fun isActive() = state === DownloadState.Waiting || state === DownloadState.Downloading

    /** Stopped by hand: it ends without a last progress. */
    fun isFinished() = state === DownloadState.Stopped

    fun enqueue() {
        state = DownloadState.Waiting
        scope.launch { config.queue.enqueue(this@DownloadTask) }
    }

    /** Run by a queue worker; returns when the download has ended. */
    suspend fun start() {
        scope.launch { DownloadTaskStart(this@DownloadTask)(this) }.also { job = it }.join()
    }

    suspend fun notifyStarted() {
        state = DownloadState.Downloading
    }

    suspend fun notifySucceed() {
        state = DownloadState.Succeed
    }

    suspend fun notifyFailed() {
        state = DownloadState.Failed
    }

    fun stopInternal() {
        state = DownloadState.Stopped
    }

    /** Progress every interval ms until the task ends; with ensureLast the end is sent too. */
    fun progress(interval: Long = 100L, ensureLast: Boolean = true): Flow<ProgressState> =
        flow { emitAll(DownloadTaskProgressFlow(this@DownloadTask, ensureLast, interval)(0)) }

    companion object {
        @JvmStatic
        fun stateOf(task: DownloadTask) = task.state

        @JvmStatic
        fun isEnd(task: DownloadTask, progress: ProgressState) = progress.isEnd

        @JvmStatic
        suspend fun notifyStarted(task: DownloadTask) = task.notifyStarted()
    }
}
