package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DownloadTaskProgress(
    private val manager: DownloadTask,
    private val progressState: ProgressFlag,
    private val fromRetry: Boolean,
    private val delayMillis: Long
) {

    suspend operator fun invoke(producer: ProducerScope<ProgressState>) {
        if (coroutineContext.isActive.not()) return
        var state = manager.currentProgress()

        // Skips the run once progress was emitted and the task is done, unless the run comes from
        // a retry.
        if (progressState.emitted && DownloadTask.stateOf(manager).isDone() && fromRetry.not()) {
            return
        }

        producer.send(state)
        while (true) {
            printLog("url ${manager.param().url()} progress ${state.percentText()}")
            progressState.emitted = true


            // The end check comes after sending, so the final progress is delivered before
            // returning.
            if (DownloadTask.isEnd(manager, state)) return

            if (manager.isFinished()) return


            delay(delayMillis)

            if (coroutineContext.isActive.not()) return

            state = manager.currentProgress()

            if (progressState.emitted && DownloadTask.stateOf(manager).isDone() && fromRetry.not()) {
                return
            }

            producer.send(state)
        }
    }
}
