/*
 * Loads exchange records page by page through a lazily built ExchangeRepository. Every page
 * request gets the single MutableLiveData<Any> from getLiveData, so observers see each page on the
 * same object.
 */
package com.beldelia.boombattle.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository

class ExchangeRecordViewModel : BaseViewModel() {
    private val repository = lazy {
        ExchangeRepository(viewModelScope, getErrorState())
    }
    private val liveData = lazy { MutableLiveData<Any>() }
    /**
     * Holds the type from the latest loadPage call, and 0 before any call.
     */
    private var type = 0

    fun getRepository(): ExchangeRepository {
        return repository.value
    }

    fun getLiveData(): MutableLiveData<Any> {
        return liveData.value
    }

    /**
     * Only pageIndex reaches the repository; type is recorded after the request starts, for
     * getType.
     */
    fun loadPage(pageIndex: Int, type: Int) {
        getRepository().loadRecords(pageIndex, getLiveData())
        this.type = type
    }

    fun getType(): Int {
        return type
    }

}
