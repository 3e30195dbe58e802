/*
 * Saves a non-null bean to user prefs, then posts the bean, null included, to the LiveData if one
 * exists.
 */
package unnamed

import com.beldelia.boombattle.base.bean.game.UnlockRewardBattlesBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UnlockRewardBattlesPoster(private val liveData: UnPeekLiveData<UnlockRewardBattlesBean>?) {
    suspend operator fun invoke(bean: UnlockRewardBattlesBean?) {
        bean?.let { UserPrefs.instance.setUnlockData(it) }
        liveData?.postValue(bean)
    }
}
