package unnamed

import com.beldelia.boombattle.R
import com.beldelia.boombattle.http.downloadx.core.DefaultDownloadQueue
import com.beldelia.boombattle.http.downloadx.core.DownloadConfig
import com.beldelia.boombattle.http.downloadx.core.DownloadParam
import com.beldelia.boombattle.http.downloadx.core.DownloadTask
import com.beldelia.boombattle.http.downloadx.core.ProgressState
import com.gl.baselibrary.base.application.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The games' resources: a game's zip is downloaded (or, for a game built into the app, copied from
 * its assets) and unpacked into its own directory, whose path and version UserPrefs then keep.
 * One download or install at a time per game.
 */
object GameDownloader {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val tasks = ConcurrentHashMap<Int, Job>()
    private val downloads = ConcurrentHashMap<Int, DownloadTask>()

    /** The installs running, by game id. */
    fun getTasks(): MutableMap<Int, Job> = tasks

    /** The downloads running, by game id. */
    fun getDownloads(): MutableMap<Int, DownloadTask> = downloads

    fun isInstalled(gameId: Int) = tasks.containsKey(gameId)

    fun isDownloading(gameId: Int) = downloads.containsKey(gameId)

    /** Where a game's files are unpacked. */
    fun gameDir(gameId: Int) = File(BaseApplication.instance.filesDir, "games/$gameId")

    fun install(resources: String, gameId: Int, version: Int) {
        val job = scope.launch(start = CoroutineStart.LAZY) {
            executeBuiltInJob(gameId, gameDir(gameId).path, version, resources)
        }
        tasks[gameId] = job
        job.start()
    }

    fun download(resources: String, gameId: Int, version: Int) {
        val task = DownloadTask(scope, DownloadParam(""), DownloadManagerHelper.config)
        downloads[gameId] = task
        scope.launch {
            DownloadGameResourceJob(resources, gameId, File(gameDir(gameId).path + ".zip"), version, task)
        }
    }

    /** Unpacks the built-in copy (assets/games/ID.zip) into dir. */
    suspend fun createTask(gameId: Int, dir: String): Boolean = runCatching {
        val zip = File(BaseApplication.instance.cacheDir, "$gameId.zip")
        BaseApplication.instance.assets.open("games/$gameId.zip").use { input -> zip.outputStream().use { input.copyTo(it) } }
        unzip(zip, dir, false, gameId)
    }.getOrDefault(false)

    suspend fun unzip(zip: File, dir: String, afterDownload: Boolean, gameId: Int) =
        flow { unzipResources(this, zip.path, dir, afterDownload, gameId) }.lastOrNull() == true

    fun onDownloadFailed(url: String, gameId: Int, version: Int) {
        LogUtils.log("gameResource --> failed $gameId v$version $url")
        downloads.remove(gameId)
        SharedViewModelProvider.get().downloadFailedEvent.postValue(gameId)
    }
}

typealias DownLoadManager = GameDownloader

/** The download client every game download shares: at most three at a time. */
object DownloadManagerHelper {
    val config by lazy { DownloadConfig(DefaultDownloadQueue(3).apply { start(CoroutineScope(SupervisorJob() + Dispatchers.IO)) }) }

    /** Starts the game's download of url into path; its progress until it ends. */
    fun download(path: String, url: String, gameId: Int): Flow<ProgressState> {
        val task = GameDownloader.getDownloads().getValue(gameId)
        task.param().apply {
            setUrl(url)
            setSavePath(File(path).parent!!)
            setSaveName(File(path).name)
        }
        task.enqueue()
        return task.progress()
    }
}

/** A game's download: progress to the list, then at the end the unpacking, or the failure. */
class DownloadCallback(
    private val gameId: Int,
    private val url: String,
    private val version: Int,
    private val task: DownloadTask,
    private val file: File,
) : kotlinx.coroutines.flow.FlowCollector<ProgressState> {
    override suspend fun emit(value: ProgressState) {
        DownloadGameResourceProgress(task, gameId)(value)
        if (!DownloadTask.isEnd(task, value)) return
        val dir = GameDownloader.gameDir(gameId).path
        if (task.currentState() === com.beldelia.boombattle.http.downloadx.core.DownloadState.Succeed &&
            GameDownloader.unzip(file, dir, true, gameId)
        ) {
            UserPrefs.setPath(gameId, dir)
            UserPrefs.setVersion(gameId, version)
            GameDownloader.getDownloads().remove(gameId)
            DownloadEvents.getInstance().getCompleted().postValue(gameId)
        } else {
            GameDownloader.onDownloadFailed(url, gameId, version)
        }
    }
}

/** A game's resources are usable when its directory holds files. */
object GameResourceChecker {
    fun isValid(path: String) = path.isNotEmpty() && File(path).list()?.isNotEmpty() == true
}

/** The resource version built into the app for a built-in game (R.array.builtInGameVersions, by position). */
object GameVersionProvider {
    fun getBuiltInVersion(gameId: Int): Int? = BaseApplication.instance.resources.run {
        getIntArray(R.array.builtInGameVersions).getOrNull(getIntArray(R.array.builtInGameIds).indexOf(gameId))
    }
}

/** The download hubs: their events are the shared channels the game lists observe. */
class DownloadEvents private constructor() {
    /** A game's resources are ready. */
    fun getCompleted() = SharedViewModelProvider.get().downloadCompletedEvent

    companion object {
        private val instance = DownloadEvents()

        fun getInstance() = instance
    }
}

class DownloadEventBus private constructor() {
    fun progressLiveData() = SharedViewModelProvider.get().downloadProgressEvent

    companion object {
        private val bus = DownloadEventBus()

        fun instance() = bus
    }
}

class DownloadEventManager private constructor() {
    val downloadProgress get() = SharedViewModelProvider.get().downloadProgressEvent

    companion object {
        val instance by lazy { DownloadEventManager() }
    }
}
