/*
 * Writes a started download response to disk in one of two ways. NormalDownloader streams the
 * whole body into a shadow file. RangeDownloader closes the first response, splits the length into
 * parts of config.rangeSize and fetches the unfinished ones in parallel through RangeDownloadTask,
 * each writing into its own slice of a preallocated shadow file. Each part's offset is saved to a
 * tmp file by one actor, so a later run with the same total and part count resumes. Only when
 * every part succeeds is the shadow file renamed to the target and the tmp file deleted.
 */
package com.beldelia.boombattle.http.downloadx.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import okio.Okio
import retrofit2.Response
import unnamed.FileExtensionsKt
import unnamed.NormalDownloadStarter
import unnamed.ParallelForEachJob
import unnamed.RateLimitedTask
import unnamed.Segment
import unnamed.SegmentPlanner
import unnamed.collectDownloadProgress
import unnamed.rangeDownloadStartJob
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

/** Runs a task's response through its downloader. */
class ResponseDownloadJob(private val task: DownloadTask, private val response: Response<ResponseBody>) {
    /**
     * Expects setDownloader to have been called for this task first; a null downloader throws
     * here.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        task.downloader()!!.download(task.param(), task.config(), response)
}

/** The whole body in one stream, into the shadow file that becomes the file at the end. */
class NormalDownloader(coroutineScope: CoroutineScope) : RateLimitedTask(coroutineScope), Downloader {
    /**
     * Set only by download(), so file() and shadowFile() throw if called before it.
     */
    private lateinit var file: File

    fun file() = file

    fun shadowFile(): File = FileExtensionsKt.getDownloadFile(file)

    override suspend fun download(param: DownloadParam, config: DownloadConfig, response: Response<ResponseBody>) {
        file = param.toFile()
        // contentLength() gives -1 when the length is unknown, so a chunked body gets totalSize -1
        // and isChunked true, and its percent stays 0.
        totalSize = response.contentLength()
        isChunked = totalSize < 0
        // Normal downloads never resume: the count restarts at 0 and the shadow file is prepared
        // with length 0.
        downloadSize = 0
        file.parentFile?.mkdirs()
        FileExtensionsKt.createPreallocated(shadowFile(), 0L)
        coroutineScope { NormalDownloadStarter(this@NormalDownloader, response)(this) }
    }
}

/** Streams a body into the shadow file 8 KB at a time, counting what is written. */
class NormalDownloadBodyJob(private val request: Response<ResponseBody>, private val downloader: NormalDownloader) {
    suspend operator fun invoke(scope: CoroutineScope) {
        request.body()!!.source().use { source ->
            Okio.buffer(Okio.sink(downloader.shadowFile())).use { sink ->
                val bytes = ByteArray(8192)
                // Checking isActive lets a cancelled task stop after the current 8 KB chunk; both
                // use blocks still close the source and the sink.
                while (scope.isActive) {
                    val read = source.read(bytes)
                    if (read == -1) break
                    sink.write(bytes, 0, read)
                    downloader.downloadSize += read
                }
            }
        }
    }
}

/** The address and client a part is asked with. */
class DownloadParams(val url: String, val config: DownloadConfig)

/** The shadow file the parts are written into. */
class DownloadStore(val shadowFile: File)

/** Counts a part's written bytes into the downloader's total. */
class ProgressRecorder(private val channel: SendChannel<Int>) {
    /**
     * The progress actor has no buffer, so each send waits until the actor takes it.
     */
    suspend fun record(size: Int) = channel.send(size)
}

/**
 * The file in parts of config.rangeSize asked for in parallel (Range: bytes=a-b), each written in
 * place into the shadow file, which is sized first. The tmp file keeps the total, the part count
 * and each part, so a download that stops resumes where its parts got to.
 */
class RangeDownloader(coroutineScope: CoroutineScope) : RateLimitedTask(coroutineScope), Downloader {
    private lateinit var params: DownloadParams
    private lateinit var store: DownloadStore
    /**
     * Set in download() before any part starts; downloadRange relies on it.
     */
    private lateinit var fileWriter: SendChannel<Any>

    override suspend fun download(param: DownloadParam, config: DownloadConfig, response: Response<ResponseBody>) {
        val file = param.toFile()
        val shadow = FileExtensionsKt.getDownloadFile(file)
        val tmp = FileExtensionsKt.getTempFile(file)
        totalSize = response.contentLength()
        // Only the length is taken from this response, since every part opens its own request.
        response.closeQuietly()
        params = DownloadParams(param.url(), config)
        store = DownloadStore(shadow)
        val planner = SegmentPlanner()
        // Rounds up: a 12 MiB file with 5 MiB parts gives (12582912 + 5242879) / 5242880 = 3
        // parts.
        val count = (totalSize + config.rangeSize - 1) / config.rangeSize
        // Resumes only if the shadow file already has the full length and the tmp header matches
        // the total and the part count. A short or unreadable tmp file counts as not resumable.
        val resumable = shadow.length() == totalSize && tmp.exists() && runCatching {
            Okio.buffer(Okio.source(tmp)).use {
                it.readLong() == totalSize && it.readLong() == count && run { planner.readSegments(it, count); true }
            }
        }.getOrDefault(false)
        if (!resumable) {
            // A fresh start preallocates the shadow file so that each part can write its own range
            // in place.
            file.parentFile?.mkdirs()
            FileExtensionsKt.createPreallocated(shadow, totalSize)
            Okio.buffer(Okio.sink(tmp)).use {
                it.writeLong(totalSize).writeLong(count)
                planner.writeSegments(it, totalSize, count, config.rangeSize)
            }
        }
        val segments = planner.getSegments().map { it as Segment }
        // Bytes already written count from the start, so progress continues where a resumed
        // download stopped.
        downloadSize = segments.sumOf { it.current - it.start }
        val tmpChannel = FileExtensionsKt.openReadWriteChannel(tmp)
        try {
            coroutineScope {
                val progress = actor<Int> { collectDownloadProgress(this@RangeDownloader) }
                // One actor handles every tmp write. The absolute putLong leaves the buffer's
                // position at 0, so all 8 bytes are written at the part's record, 16 bytes after
                // the two-long header.
                fileWriter = actor {
                    for (segment in channel) (segment as Segment).let {
                        tmpChannel.write(ByteBuffer.allocate(8).putLong(0, it.current), HEADER + Segment.SIZE * it.index + 16)
                    }
                }
                val recorder = ProgressRecorder(progress)
                // Only unfinished parts run, at most rangeConcurrency at a time.
                segments.filter { !it.isComplete }.parallel(config.rangeConcurrency) { segment ->
                    rangeDownloadStartJob(this@RangeDownloader, params, segment, store, recorder)
                }
                // Both actors must be closed, or coroutineScope would wait for them forever.
                progress.close()
                fileWriter.close()
            }
        } finally {
            tmpChannel.close()
        }
        // A failed part throws before this point, which keeps the shadow and tmp files for a
        // resume.
        shadow.renameTo(file)
        tmp.delete()
    }

    /** One part, from its current byte to its end. */
    suspend fun downloadRange(range: DownloadParams, segment: Segment, connection: DownloadStore, listener: ProgressRecorder) =
        coroutineScope { unnamed.RangeDownloadJob(this, range, segment, connection, listener, fileWriter) }

    private companion object {
        const val HEADER = 16L
    }
}

/** One part of a range download (see RangeDownloader). */
suspend fun RangeDownloadTask(
    downloadParams: DownloadParams,
    rangeInfo: Segment,
    downloadStore: DownloadStore,
    progressRecorder: ProgressRecorder,
    fileWriter: SendChannel<Any>,
) {
    // Range ends are inclusive: a part ending at 5242879 and half done at 2000000 asks for
    // bytes=2000000-5242879.
    val response = downloadParams.config.request(downloadParams.url, mapOf("Range" to "bytes=${rangeInfo.current}-${rangeInfo.end}"))
    try {
        if (!response.isSuccessful() || response.body() == null) throw IOException("part ${rangeInfo.index}: ${response.code()}")
        // Maps exactly the remaining bytes: 5242879 - 2000000 + 1 = 3242880.
        val buffer = FileExtensionsKt.mapFile(downloadStore.shadowFile, rangeInfo.current, rangeInfo.end - rangeInfo.current + 1)
        response.body()!!.source().use { source ->
            val bytes = ByteArray(8192)
            while (currentCoroutineContext().isActive) {
                val read = source.read(bytes)
                if (read == -1) break
                buffer.put(bytes, 0, read)
                // Data is stored before the offset advances, and the offset is saved before
                // progress is reported, so the tmp file never points past written bytes.
                rangeInfo.current += read
                fileWriter.send(rangeInfo)
                progressRecorder.record(read)
            }
        }
    } finally {
        response.closeQuietly()
    }
}

/** Runs action on every item, at most max at a time (workers: ParallelForEachJob). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Collection<T>.parallel(max: Int, action: suspend CoroutineScope.(T) -> Any?): List<Any?> = coroutineScope {
    // Otherwise one producer feeds every item to max workers, and the results are collected once
    // output is closed.
    if (isEmpty()) return@coroutineScope emptyList()
    val input = Channel<Any?>()
    val output = Channel<Any?>()
    val counter = AtomicInteger(0)
    launch {
        forEach { input.send(it) }
        input.close()
    }
    repeat(max) {
        launch { ParallelForEachJob(input, output, { scope, item -> scope.action(item as T) }, counter, this@parallel)(this) }
    }
    output.toList()
}
