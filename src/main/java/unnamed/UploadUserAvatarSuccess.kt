/*
 * Posts a successful avatar upload's file result unchanged; postValue lets callers run off the
 * main thread.
 */
package unnamed

import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

fun uploadUserAvatarSuccess(result: UploadFilesBean, uploadUserAvatarLiveData: UnPeekLiveData<UploadFilesBean>) {
    uploadUserAvatarLiveData.postValue(result)
}
