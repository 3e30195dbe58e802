package unnamed

import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Forwards the upload result unchanged to the given live data.
 */
fun uploadUserAvatarSuccess(result: UploadFilesBean, uploadUserAvardLiveData: UnPeekLiveData<UploadFilesBean>) {
    uploadUserAvardLiveData.postValue(result)
}
