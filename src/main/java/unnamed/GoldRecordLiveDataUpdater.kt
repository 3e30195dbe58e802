/*
 * Posts each gold record to the LiveData with postValue, which may be called from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.beldelia.boombattle.base.bean.user.GoldRecordBean

class GoldRecordLiveDataUpdater(private val liveData: MutableLiveData<GoldRecordBean>) {

    suspend operator fun invoke(goldRecordBean: GoldRecordBean) {
        liveData.postValue(goldRecordBean)
    }
}
