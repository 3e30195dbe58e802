/*
 * Posts download progress, truncated to a whole percent and tagged with type, to the shared event
 * bus, but only while the task is in a non-error download state.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import com.beldelia.boombattle.base.bean.download.DownloadProgressBean

class DownloadGameResourceProgress(private val task: DownloadTask, private val type: Int) {

    suspend operator fun invoke(progress: ProgressState) {
        if (task.currentState() is BaseDownLoadState && task.currentState() !is BaseErrorState) {
            DownloadEventBus.Companion.instance().progressLiveData().postValue(DownloadProgressBean(progress.percent().toInt(), type))
        }
    }
}
