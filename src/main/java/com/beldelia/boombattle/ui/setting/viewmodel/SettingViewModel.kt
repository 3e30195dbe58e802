/*
 * Keeps the settings screen's profile-save and avatar-upload calls. Each call goes to a
 * RequestManager built on viewModelScope, along with the LiveData it should report into. Results
 * and errors arrive on separate UnPeekLiveData streams, so the screen observes four streams
 * instead of reading return values.
 */
package com.beldelia.boombattle.ui.setting.viewmodel

import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.RequestManager
import unnamed.SubmitState

class SettingViewModel : BaseViewModel() {

    /**
     * Built lazily on first use with viewModelScope, which is cancelled when this ViewModel is
     * cleared; the public getter always returns this single instance.
     */
    private val requestManagerFactory by lazy { RequestManager(viewModelScope) }
    val requestManager: RequestManager
        get() = requestManagerFactory

    /**
     * Each stream is created lazily once and exposed through a getter, so observers and
     * RequestManager always share the same instance.
     */
    private val saveResultLiveDataFactory by lazy { UnPeekLiveData<Unit>() }
    private val saveErrorLiveDataFactory by lazy { UnPeekLiveData<SubmitState>() }
    private val uploadResultLiveDataFactory by lazy { UnPeekLiveData<UploadFilesBean>() }
    private val uploadErrorLiveDataFactory by lazy { UnPeekLiveData<SubmitState>() }

    val saveResultLiveData: UnPeekLiveData<Unit> get() = saveResultLiveDataFactory
    val saveErrorLiveData: UnPeekLiveData<SubmitState> get() = saveErrorLiveDataFactory
    val uploadResultLiveData: UnPeekLiveData<UploadFilesBean> get() = uploadResultLiveDataFactory
    val uploadErrorLiveData: UnPeekLiveData<SubmitState> get() = uploadErrorLiveDataFactory

    /**
     * The avatar may be null and is passed on unchanged; success posts to saveResultLiveData and
     * failure to saveErrorLiveData.
     */
    fun saveUserProfile(userName: String, birthDay: String, genderId: Int, avatar: String?) {
        requestManager.saveUserProfile(
            userName,
            birthDay,
            genderId,
            avatar,
            saveResultLiveData,
            saveErrorLiveData
        )
    }

    /**
     * The upload outcome is split the same way, as an UploadFilesBean on success or a SubmitState
     * on error.
     */
    fun uploadAvatar(path: String){
        requestManager.uploadAvatar(path,uploadResultLiveData, uploadErrorLiveData)
    }

}
