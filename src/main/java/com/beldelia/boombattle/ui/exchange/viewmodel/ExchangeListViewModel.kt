/*
 * Exposes exchange cards to the view. load hands the same lazily created MutableLiveData that
 * getListLiveData returns to the repository's loadList, so the view can observe it before or after
 * loading starts. The repository is built once, on first use, with viewModelScope and the base
 * error state.
 */
package com.beldelia.boombattle.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.exchange.ExchangeCardBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository

class ExchangeListViewModel : BaseViewModel() {

    private val repository = lazy {
        ExchangeRepository(
            viewModelScope,
            getErrorState()
        )
    }
    private val listLiveData = lazy { MutableLiveData<ExchangeCardBean>() }

    fun getListLiveData(): MutableLiveData<ExchangeCardBean> {
        return listLiveData.value
    }

    fun getRepository(): ExchangeRepository {
        return repository.value
    }

    fun load() {
        getRepository().loadList(getListLiveData())
    }
}
