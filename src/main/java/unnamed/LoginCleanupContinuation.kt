package unnamed

/**
 * Only code and msg are read; nothing is posted or stored.
 */
private fun handleLoginError(error: RequestError) {
    error.code
    error.msg
}
