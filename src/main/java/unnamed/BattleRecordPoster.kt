/*
 * Suspend callback that passes each battle record to the held LiveData through postValue, which
 * works from background threads.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.user.BattleRecordBean

class BattleRecordPoster(public val liveData: MutableLiveData<BattleRecordBean>) : suspend (BattleRecordBean) -> Unit {
    override suspend fun invoke(record: BattleRecordBean) {
        liveData.postValue(record)
    }
}
