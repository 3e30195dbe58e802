package com.beldelia.boombattle.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.user.BattleRecordBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.RecordRepository

class BattleRecordViewModel : BaseViewModel() {

    val repository: RecordRepository by lazy {
        RecordRepository(viewModelScope, loadingState)
    }
    val resultLiveData: MutableLiveData<BattleRecordBean> by lazy(BattleRecordLiveDataFactory)

    var type = 0
        private set

    private object BattleRecordLiveDataFactory : () -> MutableLiveData<BattleRecordBean> {
        override fun invoke() = MutableLiveData<BattleRecordBean>()
    }

    /**
     * Set as soon as the request is issued, not when its result arrives, so it tracks the latest
     * requested load type.
     */
    fun loadRecords(page: Int, type: Int) {
        repository.loadBattleRecords(page, resultLiveData)
        this.type = type
    }

}
