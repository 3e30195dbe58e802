/*
 * Runs a suspend request on the IO dispatcher and routes its outcome. A non-null value goes to the
 * success callback, and a null value is posted to the repository's LiveData. A failure becomes a
 * SubmitState, which is logged, handed to the error callback, optionally toasted and posted to
 * that LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.repository.CustomRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BaseRepositoryLaunch(
    val response: suspend () -> Any?,
    val repository: CustomRepository,
    val onSuccess: (suspend (Any) -> Unit)?,
    val onError: (suspend (SubmitState) -> Unit)?,
    val showToast: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A thrown exception becomes a failed Result instead of leaving invoke.
        val result = runCatching {
            withContext(Dispatchers.IO) { response() }
        }
        if (result.isSuccess) {
            val value = result.getOrNull()
            if (value == null) {
                // an empty result is published as null
                val liveData = repository.liveData
                // The safe cast means nothing is posted when liveData is not a MutableLiveData.
                @Suppress("UNCHECKED_CAST")
                (liveData as? MutableLiveData<Any?>)?.postValue(null)
            } else {
                onSuccess?.invoke(value)
            }
        }
        // After a success exceptionOrNull is null, so the method stops here and skips the error
        // path.
        val exception = result.exceptionOrNull() ?: return
        // The callback, the toast and the LiveData all receive the converted SubmitState, not the raw
        // exception.
        val actualEx = exception.toSubmitState()
        LogUtil.log("get api exception ---> ${exception.message}")
        if (onError != null) {
            onError.invoke(actualEx)
        }
        if (showToast) {
            actualEx.message?.takeIf { it.isNotEmpty() }?.let { ToastUtils.show(it) }
        }
        val liveData = repository.liveData
        @Suppress("UNCHECKED_CAST")
        (liveData as? MutableLiveData<Any?>)?.postValue(actualEx)
    }
}
