/*
 * Runs a repository call on the IO dispatcher and sends its outcome to callbacks and the
 * repository's liveData. A null result posts null, and a non-null result goes to onSuccess. A
 * failure becomes a SubmitState that goes to onError, an optional toast and liveData.
 */
package unnamed

import com.beldelia.boombattle.base.repository.CustomRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> CustomRepository.customRepositoryLaunch(
    block: suspend () -> T?,
    onSuccess: (suspend (T) -> Unit?)?,
    onError: (suspend (SubmitState) -> Unit?)?,
    showToast: Boolean
) {
    // The block runs on Dispatchers.IO, and anything it throws but a cancellation is turned into
    // the onFailure branch below.
    runCatching {
        withContext(Dispatchers.IO) {
            block()
        }
    }.onSuccess {
        if (it == null) {
            liveData?.postValue(null)
        } else {
            // An exception thrown by onSuccess is not caught, because this runs after runCatching
            // has returned.
            onSuccess?.invoke(it)
        }
    }.onFailure {
        // Cancellation is rethrown so the coroutine still stops instead of being reported as an
        // error.
        if (it is CancellationException) throw it
        val errorState = it.toSubmitState()
        LogUtils.log("get api exception ---> ${it.message}")
        onError?.invoke(errorState)
        if (showToast) {
            val message = errorState.message()
            if (!message.isNullOrEmpty()) {
                message.toast()
            }
        }
        liveData?.postValue(errorState)
    }
}
