package com.beldelia.boombattle.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.user.GoldRecordBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.RecordRepository

class GoldRecordViewModel : BaseViewModel() {

    val repository: RecordRepository by lazy {
        RecordRepository(viewModelScope, loadingState)
    }
    val resultLiveData: MutableLiveData<GoldRecordBean> by lazy(GoldRecordLiveDataFactory)

    var type = 0
        private set

    private object GoldRecordLiveDataFactory : () -> MutableLiveData<GoldRecordBean> {
        override fun invoke() = MutableLiveData<GoldRecordBean>()
    }

    /**
     * Set when the request is issued rather than when records arrive, so it holds the latest
     * requested load type.
     */
    fun loadRecords(page: Int, type: Int) {
        repository.loadGoldRecords(page, resultLiveData)
        this.type = type
    }

}
