package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.repository.CustomRepository
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

class TreasureChestRepository(scope: CoroutineScope, state: MutableLiveData<in SubmitState?>?) : CustomRepository(scope, state) {

    /** The chest's prize and cooling time. */
    fun requestChests(pageLiveData: UnPeekLiveData<Any?>) {
        request(fetchChestCoolingTime, { pageLiveData.postValue(it) })
    }

    /** Opens the chest: an opened one goes to resultLiveData, a cooling one to pageLiveData. */
    fun requestResult(resultLiveData: UnPeekLiveData<Any?>, pageLiveData: UnPeekLiveData<Any?>) {
        request({ openTreasureChestRequest() }, { openTreasureChestResult(it, resultLiveData, pageLiveData) })
    }
}
