package unnamed

/** Work that is run by suspending until it is done. */
interface Task {
    suspend fun execute(): Any?
}
