package unnamed

class DownloadTaskProgress2(
    val task: DownloadTask,
    val showProgress: Boolean,
    val intervalMillis: Long
) : suspend (Int) -> Any? {

    override suspend fun invoke(value: Int): Any? {
        val ref = jg1()
        // The Int argument is unused. Each call builds a new progress flow with a new jg1
        // instance, so calls share no state.
        val flow = DownloadTaskProgress(
            task,
            ref,
            showProgress,
            intervalMillis,
            null
        )
        return b70.a(flow)
    }
}
