/*
 * Exposes an unlock-reward-battles request to the UI: the repository, running in viewModelScope
 * with this model's load state, writes its result into the live data that getUnlockEvent returns.
 */
package com.beldelia.boombattle.ui.game.viewmodel

import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.game.UnlockRewardBattlesBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.UnlockRewardRepository

class UnlockRewardBattlesViewModel : BaseViewModel() {

    private val repository by lazy {
        UnlockRewardRepository(viewModelScope, getLoadState())
    }

    /**
     * The same instance is handed to the repository on every call, so observers of getUnlockEvent
     * see each result.
     */
    private val unlockRewardBattles by lazy {
        UnPeekLiveData<UnlockRewardBattlesBean>()
    }
    fun unlockRewardBattles(){
        repository.unlockRewardBattles(unlockRewardBattles)
    }

    fun getUnlockEvent(): UnPeekLiveData<UnlockRewardBattlesBean> = unlockRewardBattles

}
