/*
 * Holds lucky-draw state for the UI. start() asks the repository to load draw info into
 * infoLiveData, and drawPrize(index) passes resultLiveData and errorLiveData to the repository's
 * draw call. The repository is built lazily by whichever of these calls runs first.
 */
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
     * Built on first access through repository and bound to viewModelScope, which is cancelled when
     * this ViewModel is cleared.
     */
    private val repositoryLazy: Lazy<LuckyDrawRepository> = lazy { LuckyDrawRepository(viewModelScope) }
    /**
     * Each LiveData is created on first access and then kept, so observers and the repository
     * calls share the same instance.
     */
    val infoLiveData: UnPeekLiveData<LuckyDrawInfoBean> by lazy { UnPeekLiveData<LuckyDrawInfoBean>() }
    val resultLiveData: UnPeekLiveData<LuckyDrawRewardBean> by lazy { UnPeekLiveData<LuckyDrawRewardBean>() }
    val errorLiveData: UnPeekLiveData<SubmitState> by lazy { UnPeekLiveData<SubmitState>() }

    fun start() {
        repository.loadInfo(this.infoLiveData)
    }

    val repository: LuckyDrawRepository
        get() = repositoryLazy.value

    fun drawPrize(index: Int) {
        this.repository.draw(index, this.resultLiveData, this.errorLiveData)
    }
}
