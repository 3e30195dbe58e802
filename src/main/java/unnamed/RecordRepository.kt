/*
 * Loads one page of battle or gold records through CustomRepository's request helper and writes
 * the result to the caller's LiveData, through a poster or through an updater.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.user.BattleRecordBean
import com.beldelia.boombattle.base.bean.user.GoldRecordBean
import com.beldelia.boombattle.base.repository.CustomRepository
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class RecordRepository(scope: CoroutineScope, state: MutableLiveData<in SubmitState?>?) : CustomRepository(scope, state) {

    fun loadBattleRecords(page: Int, liveData: MutableLiveData<in BattleRecordBean>) {
        request({ getBattleRecordRequest(page) }, BattleRecordPoster(liveData as MutableLiveData<BattleRecordBean>))
    }

    fun loadGoldRecords(page: Int, liveData: MutableLiveData<in GoldRecordBean>) {
        request(GoldRecordFetcher(page), {
            // A new updater is built for each result, and the untyped result is cast to
            // GoldRecordBean first.
            GoldRecordLiveDataUpdater(liveData as MutableLiveData<GoldRecordBean>)(it as GoldRecordBean)
        })
    }
}
