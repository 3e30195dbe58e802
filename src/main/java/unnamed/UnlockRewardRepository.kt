/*
 * Fetches the reward-battle unlock progress in the repository's scope and hands the result to a
 * poster that delivers it to the caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.game.UnlockRewardBattlesBean
import com.beldelia.boombattle.base.repository.CustomRepository
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

class UnlockRewardRepository(scope: CoroutineScope, state: MutableLiveData<in SubmitState?>?) : CustomRepository(scope, state) {

    /** Progress toward unlocking the reward battles (stored as the unlock data). */
    @Suppress("UNCHECKED_CAST")
    fun unlockRewardBattles(liveData: UnPeekLiveData<in UnlockRewardBattlesBean>) {
        // The unchecked cast narrows the in-projected LiveData to the exact type the poster takes;
        // the call object is built and invoked at once inside the request block.
        request({ UnlockRewardBattlesCall()() }, { UnlockRewardBattlesPoster(liveData as UnPeekLiveData<UnlockRewardBattlesBean>)(it) })
    }
}
