package unnamed

/** The state of a coroutine that ended with [cause] (kotlinx's CompletedExceptionally). */
open class CompletedExceptionally(@JvmField val cause: Throwable)
