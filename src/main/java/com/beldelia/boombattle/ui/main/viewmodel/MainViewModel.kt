/*
 * Holds the main screen's LiveData and forwards each call to a lazily built MainRepository,
 * passing it the LiveData that should receive the result.
 */
package com.beldelia.boombattle.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.store.PaymentVerifyBean
import com.beldelia.boombattle.base.bean.store.SkuItem

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import unnamed.MainRepository

class MainViewModel : BaseViewModel() {
    /**
     * Built on first use with viewModelScope, which is cancelled when this view model is cleared,
     * and with the base class's submitStateLiveData.
     */
    val repository: MainRepository by lazy { MainRepository(viewModelScope, submitStateLiveData) }
    val skuLiveData: MutableLiveData<List<SkuItem>> by lazy {
        MutableLiveData()
    }
    val paymentVerifyLiveData: UnPeekLiveData<PaymentVerifyBean> by lazy { UnPeekLiveData() }
    fun sendCallback(callbackData: String){
       // The second argument is always 0 from here.
       repository.appInstallReferrer(callbackData, 0)
    }

    fun cancel() {
        repository.loadInviteInfo()
    }

    /**
     * Results of load arrive in skuLiveData; results of submit arrive in paymentVerifyLiveData.
     */
    fun load() {
        repository.load(skuLiveData)
    }

    fun clear() {
        repository.clear(null)
    }

    fun submit(payload: String) {
        repository.submit(payload, paymentVerifyLiveData)
    }
}
