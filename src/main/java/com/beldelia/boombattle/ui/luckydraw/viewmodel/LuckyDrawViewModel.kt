package com.beldelia.boombattle.ui.luckydraw.viewmodel

import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.LuckyDrawRepository

class LuckyDrawViewModel : BaseViewModel() {
    /**
     * Built on first access through scope and bound to viewModelScope, which is cancelled when
     * this ViewModel is cleared.
     */
    private val triggerLiveData: Lazy<LuckyDrawRepository> = lazy { LuckyDrawRepository(viewModelScope) }
    val triggerLiveData2: UnPeekLiveData<Any> by lazy { UnPeekLiveData<Any>() }
    val resultLiveData: UnPeekLiveData<Any> by lazy { UnPeekLiveData<Any>() }
    val errorLiveData: UnPeekLiveData<Any> by lazy { UnPeekLiveData<Any>() }

    fun start() {
        scope.loadInfo(this.triggerLiveData2)
    }

    val scope: LuckyDrawRepository
        get() = triggerLiveData.value

    fun drawPrize(index: Int) {
        this.scope.draw(index, this.resultLiveData, this.errorLiveData)
    }
}
