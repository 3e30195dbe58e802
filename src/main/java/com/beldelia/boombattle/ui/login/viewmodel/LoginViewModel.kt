/*
 * Forwards login requests to LoginRepository, which receives this model's coroutine scope, its
 * submit state and loginLiveData, the data the activity observes.
 */
package com.beldelia.boombattle.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.user.LoginBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.LoginRepository

class LoginViewModel : BaseViewModel() {

    /**
     * Created on first access, sharing the submit state.
     */
    val repository by lazy {
        LoginRepository(viewModelScope, submitState())
    }

    val loginLiveData by lazy { MutableLiveData<LoginBean>() }

    fun login(account: String, type: Int, token: String?, avatarUrl: String?, name: String?) {
        repository.login(account, type, token, avatarUrl, name, loginLiveData)
    }
}
