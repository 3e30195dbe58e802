package com.beldelia.boombattle.base.repository

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SubmitState
import unnamed.customRepositoryLaunch

/**
 * Base of the repositories: the view model's scope their requests run in, and the view model's
 * error channel that customRepositoryLaunch posts failures (and empty results) to.
 */
open class CustomRepository(
    val scope: CoroutineScope,
    val liveData: MutableLiveData<in SubmitState?>? = null
) {
    /** Starts customRepositoryLaunch in the scope. */
    fun <T> request(
        block: suspend () -> T?,
        onSuccess: (suspend (T) -> Unit?)?,
        onError: (suspend (SubmitState) -> Unit?)? = null,
        showToast: Boolean = true
    ) = scope.launch { customRepositoryLaunch(block, onSuccess, onError, showToast) }
}
