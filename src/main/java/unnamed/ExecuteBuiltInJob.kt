package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 应用内执行文件创建和读写
 */
suspend fun executeBuiltInJob(taskId: Int, filePath: String, versionCode: Int, downLoadUrl: String) {
    // A thrown exception is a failure too; a cancellation only ends the task and goes on.
    runCatching {
        //  切换至 IO 调度器
        withContext(Dispatchers.IO) {
            //  初始化创建
            executeBuiltInCreateJob(taskId, filePath)
        }
    }.onSuccess { isSuccess ->
        if (isSuccess) {
            //  记录当前已下载的文件路径及版本
            UserPrefs.setPath(taskId, filePath)
            // Path and version are stored before the completion event is posted.
            UserPrefs.setVersion(taskId, versionCode)
            //  切换至回调主线程
            DownloadEvents.getInstance().getCompleted().postValue(taskId)
        } else {
            //  下载失败
            DownLoadManager.onDownloadFailed(downLoadUrl, taskId, versionCode)
        }
        //  移除已完成任务
        DownLoadManager.getTasks().remove(taskId)
    }.onFailure {
        DownLoadManager.getTasks().remove(taskId)
        if (it is CancellationException) throw it
        DownLoadManager.onDownloadFailed(downLoadUrl, taskId, versionCode)
    }
}
