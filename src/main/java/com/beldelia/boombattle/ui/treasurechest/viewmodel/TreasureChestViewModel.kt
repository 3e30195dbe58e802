/*
 * Holds the treasure chest screen's observable state and passes requests on to a lazily built
 * TreasureChestRepository. The repository gets the view model's coroutine scope and its
 * submitState() error channel. requestChests hands it pageLiveData, and requestResult hands it
 * both resultLiveData and pageLiveData.
 */
package com.beldelia.boombattle.ui.treasurechest.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.TreasureChestRepository

class TreasureChestViewModel : BaseViewModel() {
    /**
     * Each channel is built on first access by one of the factory objects below, so a view model
     * holds one instance per channel.
     */
    val pageLiveData : UnPeekLiveData<Any?> by lazy ( PageLiveDataFactory )
    val stateLiveData : UnPeekLiveData<Any?> by lazy ( StateLiveDataFactory )
    /**
     * Created on first use with viewModelScope, which is cancelled when this view model is
     * cleared.
     */
    val repository: TreasureChestRepository by lazy { TreasureChestRepository(
        viewModelScope,
        submitState())
    }
    val resultLiveData : UnPeekLiveData<Any?> by lazy ( ResultLiveDataFactory )

    /** When the chest can be opened (ms since the epoch); null until the cooling time is known. */
    val endTime = MutableLiveData<Long?>()

    /** A failed request's SubmitState (the base view model's error channel). */
    val loadingLiveData get() = submitState()

    fun requestChests() {
        repository.requestChests(pageLiveData)
    }

    fun requestResult() {
        repository.requestResult(resultLiveData, pageLiveData)
    }

    /**
     * Stateless singletons of the function type that lazy accepts; each call returns a new
     * UnPeekLiveData.
     */
    object PageLiveDataFactory : () -> UnPeekLiveData<Any?> {
        override fun invoke() : UnPeekLiveData<Any?> = UnPeekLiveData()
    }
    object ResultLiveDataFactory : () -> UnPeekLiveData<Any?> {
        override fun invoke(): UnPeekLiveData<Any?> = UnPeekLiveData()
    }
    object StateLiveDataFactory : () -> UnPeekLiveData<Any?> {
        override fun invoke(): UnPeekLiveData<Any?> = UnPeekLiveData()
    }

}
