package com.beldelia.boombattle.ui.luckydraw.viewmodel

import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawInfoBean
import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawRewardBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.LuckyDrawRepository
import unnamed.SubmitState

class LuckyDrawViewModel : BaseViewModel() {
    /**
     * Built on first access through scope and bound to viewModelScope, which is cancelled when
     * this ViewModel is cleared.
     */
    private val repository: Lazy<LuckyDrawRepository> = lazy { LuckyDrawRepository(viewModelScope) }
    val triggerLiveData: UnPeekLiveData<LuckyDrawInfoBean> by lazy { UnPeekLiveData<LuckyDrawInfoBean>() }
    val resultLiveData: UnPeekLiveData<LuckyDrawRewardBean> by lazy { UnPeekLiveData<LuckyDrawRewardBean>() }
    val errorLiveData: UnPeekLiveData<SubmitState> by lazy { UnPeekLiveData<SubmitState>() }

    fun start() {
        scope.loadInfo(this.triggerLiveData)
    }

    val scope: LuckyDrawRepository
        get() = repository.value

    fun drawPrize(index: Int) {
        this.scope.draw(index, this.resultLiveData, this.errorLiveData)
    }
}
