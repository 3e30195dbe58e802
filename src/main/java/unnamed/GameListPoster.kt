/*
 * Stamps a game list with gameCate and posts it to the LiveData; a null list is posted untagged.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.beldelia.boombattle.base.bean.game.GameListBean

class GameListPoster(
    private val gameCate: Int,
    private val liveData: MutableLiveData<GameListBean?>
) {

    suspend operator fun invoke(bean: GameListBean?) {
        bean?.gameCate = gameCate
        liveData.postValue(bean)
    }
}
