/*
 * Reports the download task as failed through its failure notification when invoked.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.CoroutineScope

class DownloadErrorHandler(private val task: DownloadTask) {
    suspend operator fun invoke(scope: CoroutineScope) {
        task.notifyFailed()
    }
}
