package com.gl.baselibrary.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SubmitState

/**
 * Base ViewModel: one error channel that the repositories post a failed request's SubmitState to
 * (null when a request returned no data). The names below are that one channel as the screens call it.
 */
open class BaseViewModel : ViewModel() {
    private val state by lazy { MutableLiveData<SubmitState?>() }

    fun submitState() = state

    fun getErrorState() = state

    fun getLoadState() = state

    fun stateLiveData() = state

    val loadingState get() = state

    val submitStateLiveData get() = state

    val errors get() = state
}
