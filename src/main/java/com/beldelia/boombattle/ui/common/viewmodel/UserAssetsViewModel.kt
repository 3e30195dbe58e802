/*
 * Holds three integer LiveData fields that are seeded once at construction from
 * UserPreferenceStore; nothing here refreshes them afterwards.
 */
package com.beldelia.boombattle.ui.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.UserPreferenceStore

class UserAssetsViewModel : ViewModel() {


    val assetsLiveData by lazy {
        MutableLiveData<Int>()
    }

    val coinLiveData by lazy {
        MutableLiveData<Int>()
    }

    val goldLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * postValue delivers asynchronously, so observers get these values on a later main-thread
     * pass. The mapping is assetsLiveData from goldNum, coinLiveData from ticketNum and
     * goldLiveData from trophyNum.
     */
    init {
        assetsLiveData.postValue(UserPreferenceStore.goldNum)
        coinLiveData.postValue(UserPreferenceStore.ticketNum)
        goldLiveData.postValue(UserPreferenceStore.trophyNum)
    }

}
