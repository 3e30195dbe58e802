/*
 * Posts an invite rewards bean to the held LiveData; postValue accepts calls from background
 * threads.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.invite.InviteRewardsBean

class InviteRewardInfoPoster(private val liveData: MutableLiveData<InviteRewardsBean>) {
    suspend operator fun invoke(bean: InviteRewardsBean) = liveData.postValue(bean)
}
