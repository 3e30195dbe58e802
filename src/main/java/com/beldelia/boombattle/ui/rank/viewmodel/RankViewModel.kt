/*
 * Exposes ranking data for one rank type at a time. loadRank hands the type and rankLiveData to a
 * lazily built RankRepository, which runs in viewModelScope and reports its state through the base
 * state LiveData.
 */
package com.beldelia.boombattle.ui.rank.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.rank.LeaderboardBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.RankRepository

class RankViewModel : BaseViewModel() {

    private val repository by lazy { RankRepository(viewModelScope, stateLiveData()) }

    private val worldLiveData by lazy { MutableLiveData<String>() }
    private val friendsLiveData by lazy { MutableLiveData<String>() }

    val rankLiveData by lazy { MutableLiveData<LeaderboardBean>() }

    fun loadRank(rankType: Int) {
        repository.loadRank(rankType,rankLiveData)
    }
}
