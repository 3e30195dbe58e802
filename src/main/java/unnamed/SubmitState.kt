package unnamed

/**
 * A failed request: the server's code (or -1 for a local failure) and its message. Thrown by
 * ApiResult.apiResult() and posted to the view models' error LiveData.
 */
class SubmitState(val status: Int, override val message: String?) : Exception(message) {

    fun message(): String? = message

    fun getErrorMessage(): String? = message
}
