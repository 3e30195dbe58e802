/*
 * Backs the exchange screen with two flows through one lazily built ExchangeRepository.
 * submitExchange sends the item, description, account and amount, and the result is reported on
 * submitLiveData as an ApiResult. loadDetail passes a file path to uploadQrCode together with
 * detailLiveData and errorLiveData. Each LiveData is created on first access and then reused, so
 * observers and repository calls share the same objects.
 */
package com.beldelia.boombattle.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.exchange.ExchangeBean
import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.beldelia.boombattle.base.result.ApiResult
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository
import unnamed.SubmitState

class ExchangeViewModel : BaseViewModel() {

    private val repository = lazy {
        ExchangeRepository(
            viewModelScope,
            getErrorState()
        )
    }
    private val submitLiveData = lazy { MutableLiveData<ApiResult<ExchangeBean?>>() }
    private val detailLiveData = lazy { MutableLiveData<UploadFilesBean>() }
    /**
     * Only uploadQrCode receives this LiveData; submit has no separate error channel.
     */
    private val errorLiveData = lazy { MutableLiveData<SubmitState>() }

    fun getRepository(): ExchangeRepository {
        return repository.value
    }

    fun getSubmitLiveData(): MutableLiveData<ApiResult<ExchangeBean?>> {
        return submitLiveData.value
    }

    /**
     * description and amount may be null; itemId and accountId may not.
     */
    fun submitExchange(itemId: String, description: String?, accountId: String, amount: String?) {
        getRepository().submit(itemId, description, accountId, amount, getSubmitLiveData())
    }

    fun getErrorLiveData(): MutableLiveData<SubmitState> {
        return errorLiveData.value
    }

    fun getDetailLiveData(): MutableLiveData<UploadFilesBean> {
        return detailLiveData.value
    }

    fun loadDetail(path: String) {
        getRepository().uploadQrCode(path, getDetailLiveData(), getErrorLiveData())
    }
}
