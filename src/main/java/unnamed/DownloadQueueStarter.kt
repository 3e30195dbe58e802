/*
 * Launches maxTask coroutines in downloadScope, each running dispatchTasks at the same time; a
 * maxTask of zero or less launches none.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun DefaultDownloadQueue.start(downloadScope: CoroutineScope) {
    // 按最大任务数启动对应数量的分发协程
    repeat(maxTask) {
        downloadScope.launch {
            dispatchTasks()
        }
    }
}
