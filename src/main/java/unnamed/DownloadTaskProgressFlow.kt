package unnamed

import com.beldelia.boombattle.http.downloadx.core.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class DownloadTaskProgressFlow(
    val task: DownloadTask,
    val ensureLast: Boolean,
    val intervalMillis: Long
) : suspend (Int) -> Flow<ProgressState> {

    override suspend fun invoke(value: Int): Flow<ProgressState> {
        val ref = ProgressFlag()
        // The Int argument is unused. Each call builds a new progress flow with a new ProgressFlag
        // instance, so calls share no state.
        val flow = DownloadTaskProgress(
            task,
            ref,
            ensureLast,
            intervalMillis
        )
        return channelFlow { flow(this) }
    }
}
