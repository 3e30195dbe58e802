package com.beldelia.boombattle.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.RecordRepository

class BattleRecordViewModel : BaseViewModel() {

    val repository: RecordRepository by lazy {
        RecordRepository(viewModelScope, loadingState)
    }
    val resultLiveData: MutableLiveData<Any> by lazy(BattleRecordLiveDataFactory)

    var lastPosition = 0
        private set

    private object BattleRecordLiveDataFactory : () -> MutableLiveData<Any> {
        override fun invoke() = MutableLiveData<Any>()
    }

    /**
     * Set as soon as the request is issued, not when its result arrives, so it tracks the latest
     * requested position.
     */
    fun loadRecords(page: Int, position: Int) {
        repository.loadBattleRecords(page, resultLiveData)
        lastPosition = position
    }

}
