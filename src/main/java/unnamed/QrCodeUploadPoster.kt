/*
 * Posts a submit state to the held LiveData from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class QrCodeUploadPoster(private val liveData: MutableLiveData<SubmitState>) {
    suspend operator fun invoke(state: SubmitState) = liveData.postValue(state)
}
