package unnamed

/**
 * A SubmitState passes through; any other failure (no connection, a bad answer) becomes code -1
 * with its message.
 */
fun Throwable.toSubmitState(): SubmitState = this as? SubmitState ?: SubmitState(-1, message)
