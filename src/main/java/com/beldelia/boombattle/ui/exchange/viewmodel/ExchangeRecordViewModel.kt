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
     * Stays 0 until loadPage is first called.
     */
    private var pageSize = 0

    fun getRepository(): ExchangeRepository {
        return repository.value
    }

    fun getLiveData(): MutableLiveData<Any> {
        return liveData.value
    }

    /**
     * Only pageIndex reaches the repository; pageSize is recorded after the request starts, for
     * getPageSize.
     */
    fun loadPage(pageIndex: Int, pageSize: Int) {
        getRepository().loadRecords(pageIndex, getLiveData())
        this.pageSize = pageSize
    }

    fun getPageSize(): Int {
        return pageSize
    }

}
