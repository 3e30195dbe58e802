package com.beldelia.boombattle.http.downloadx.core

import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import unnamed.DownloadStartJob

/** A file to write: a directory and a name in it. */
interface FileTarget {
    val dir: String
    val fileName: String
}

/** The address of a download and where it is saved (an empty name or path is filled in at start). */
class DownloadParam(private var url: String, private var saveName: String = "", private var savePath: String = "") :
    FileTarget {
    override val dir get() = savePath
    override val fileName get() = saveName

    fun url() = url

    fun setUrl(url: String) {
        this.url = url
    }

    fun saveName() = saveName

    fun setSaveName(name: String) {
        saveName = name
    }

    fun savePath() = savePath

    fun setSavePath(path: String) {
        savePath = path
    }
}

interface DownloadService {
    @Streaming
    @GET
    suspend fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>
}

/** Writes a started response to its file, keeping count of what is written. */
interface Downloader {
    suspend fun download(param: DownloadParam, config: DownloadConfig, response: Response<ResponseBody>)

    /** The bytes written so far (a RateLimiterState). */
    suspend fun execute(): Any?
}

/** Runs a task's download once it has left the queue. */
fun interface DownloadStrategy {
    suspend fun download(task: DownloadTask)
}

/** Picks the downloader for a first response. */
fun interface DownloadDispatcher {
    fun dispatch(task: DownloadTask, response: Response<ResponseBody>): Downloader
}

/**
 * How tasks run: the queue they wait in (which also stops them), the HTTP client, and the range
 * mode's part size and parallel requests.
 */
class DownloadConfig(
    val queue: DownloadQueue,
    val rangeSize: Long = 5L * 1024 * 1024,
    val rangeConcurrency: Int = 5,
    client: OkHttpClient = OkHttpClient(),
) {
    private val service = Retrofit.Builder().baseUrl("http://localhost/").client(client).build()
        .create(DownloadService::class.java)

    /** Stops a waiting task: the queue drops it. */
    val stopper get() = queue

    suspend fun request(url: String, headers: Map<String, String>) = service.get(url, headers)

    /** A server that answers a range (206, Content-Range) gets the range downloader, any other the normal one. */
    fun dispatcher() = DownloadDispatcher { task, response ->
        if (response.isSupportRange()) RangeDownloader(task.scope) else NormalDownloader(task.scope)
    }

    fun downloader() = DownloadStrategy { task -> coroutineScope { DownloadStartJob(task)(this) } }
}
