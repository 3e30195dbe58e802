/*
 * Each call runs a suspend block through CustomRepository's request helper, then posts success to
 * ok and failure to err, which are both UnPeekLiveData.
 */
package unnamed

import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.beldelia.boombattle.base.repository.CustomRepository
import com.beldelia.boombattle.http.param.RequestParam
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The profile requests: avatar upload and saving the profile (the saved user is stored).
 */
class RequestManager(scope: CoroutineScope) : CustomRepository(scope) {

    fun saveUserProfile(
        userName: String, birthDay: String, genderId: Int, avatar: String?,
        ok: UnPeekLiveData<in Unit>, err: UnPeekLiveData<in SubmitState>
    ) {
        request({
            // apiResult() throws a SubmitState when the server reports a failure; otherwise its
            // data goes to the success block.
            ApiClient.apiService().updateUserInfo(
                RequestParam.requestUpdateUserInfoParam(userName, birthDay, genderId, avatar), AppInfoUtils.getCommonHeader()
            ).apiResult().data
        }, {
            // The user is saved before ok is posted, so observers that read the store on ok see
            // the new profile.
            UserPreferenceStore.saveUser(it.userInfo)
            ok.postValue(Unit)
        }, { err.postValue(it) })
    }

    @Suppress("UNCHECKED_CAST")
    fun uploadAvatar(path: String, ok: UnPeekLiveData<in UploadFilesBean>, err: UnPeekLiveData<in SubmitState>) {
        // The casts let the helpers post typed values into the in-projected LiveData.
        request(uploadAvatarBlock(path), { uploadUserAvatarSuccess(it as UploadFilesBean, ok as UnPeekLiveData<UploadFilesBean>) },
            { uploadUserAvatarResult(it, err as UnPeekLiveData<SubmitState>) })
    }
}
