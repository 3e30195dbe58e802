package com.beldelia.boombattle.http.downloadx.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import unnamed.launchDownloadQueueDispatchJob
import java.util.concurrent.ConcurrentHashMap

/** Tasks waiting for a worker; a task leaves when a worker takes it or when it is stopped. */
interface DownloadQueue {
    suspend fun enqueue(task: DownloadTask)

    fun snapshot(): ReceiveChannel<DownloadTask>

    /** Still waiting (not stopped meanwhile). */
    fun accepts(task: DownloadTask): Boolean

    /** The task was run: it is no longer queued. */
    fun dispatch(task: DownloadTask)

    fun stop(task: DownloadTask)
}

/** At most maxTask downloads at once: one worker each (started with start(scope)). */
class DefaultDownloadQueue(val maxTask: Int) : DownloadQueue {
    private val channel = Channel<DownloadTask>(Channel.UNLIMITED)
    private val waiting = ConcurrentHashMap.newKeySet<DownloadTask>()

    override suspend fun enqueue(task: DownloadTask) {
        waiting.add(task)
        channel.send(task)
    }

    override fun snapshot(): ReceiveChannel<DownloadTask> = channel

    override fun accepts(task: DownloadTask) = waiting.contains(task)

    override fun dispatch(task: DownloadTask) {
        waiting.remove(task)
    }

    override fun stop(task: DownloadTask) {
        waiting.remove(task)
    }

    suspend fun dispatchTasks() = launchDownloadQueueDispatchJob(this)
}
