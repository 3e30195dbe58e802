/*
 * Streams a task's progress into a producer channel. It sends the current progress once, then
 * polls it every delayMillis until the task ends, finishes, the coroutine is cancelled or the done
 * check fires. ProgressFlag is shared state that marks progress as emitted, so later runs skip a
 * done task unless ensureLast is set.
 */
package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DownloadTaskProgress(
    private val task: DownloadTask,
    private val progressFlag: ProgressFlag,
    private val ensureLast: Boolean,
    private val delayMillis: Long
) {

    suspend operator fun invoke(producer: ProducerScope<ProgressState>) {
        if (coroutineContext.isActive.not()) return
        var state = task.currentProgress()

        // Skips the run once progress was emitted and the task is done, unless the last progress
        // must be sent (ensureLast).
        if (progressFlag.emitted && DownloadTask.stateOf(task).isDone() && ensureLast.not()) {
            return
        }

        producer.send(state)
        while (true) {
            printLog("url ${task.param().url()} progress ${state.percentText()}")
            progressFlag.emitted = true


            // The end and finished checks come after the send, so the final progress is still
            // delivered before returning.
            if (DownloadTask.isEnd(task, state)) return

            if (task.isFinished()) return


            delay(delayMillis)

            if (coroutineContext.isActive.not()) return

            state = task.currentProgress()

            if (progressFlag.emitted && DownloadTask.stateOf(task).isDone() && ensureLast.not()) {
                return
            }

            producer.send(state)
        }
    }
}
