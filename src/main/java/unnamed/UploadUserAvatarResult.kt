/*
 * Forwards an avatar upload state unchanged to the given live data.
 */
package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

fun uploadUserAvatarResult(result: SubmitState, uploadUserAvatarLiveData: UnPeekLiveData<SubmitState>) {
    uploadUserAvatarLiveData.postValue(result)
}
