/*
 * Dispatches a game-match API result by its code to the matching LiveData. After any branch it
 * posts a GameMatchingBean with false for gameId, so the matching state ends whatever the outcome.
 */
package unnamed

import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.base.bean.game.GameMatchBean
import com.beldelia.boombattle.base.bean.game.GameMatchingBean
import com.beldelia.boombattle.base.result.ApiResultGameMatch
import com.kunminx.architecture.ui.callback.UnPeekLiveData

suspend fun RequestGameMatchHandler(
    result: ApiResultGameMatch,
    gameInfoLiveData: UnPeekLiveData<GameInfoBean?>,
    complianceLiveData: UnPeekLiveData<Boolean>,
    matchCancelLiveData: UnPeekLiveData<Unit>,
    gameId: Int,
    gameType: Int,
    resVersion: Int,
    matchLiveData: UnPeekLiveData<GameMatchBean?>,
    resources: String,
    toastLiveData: UnPeekLiveData<String>,
) {
    when (result.code) {
        // Code 2 posts a GameInfoBean built from the returned resource version, or null when data
        // or resVersion is missing.
        2 -> {
            result.message?.let {
                ToastUtils.showToast(it)
            }
            gameInfoLiveData.postValue(
                result.data?.resVersion?.let {
                    GameInfoBean(
                        gameId = gameId,
                        resources = resources,
                        resourceVersion = it
                    )
                }
            )
        }
        3 -> {
            result.message?.let {
                toastLiveData.postValue(it)
            }
            result.data?.let {
                // Only an explicit false compliance turns off battle activation; null data changes
                // nothing.
                if (!it.compliance) {
                    //没有权限
                    UserPrefs.instance.setActivateBattle(false)
                    complianceLiveData.postValue(false)
                }
            }
        }
        //取消匹配游戏
        4 -> {
            result.message?.let {
                toastLiveData.postValue(it)
            }
            //取消匹配
            matchCancelLiveData.postValue(Unit)
        }

        else -> {
            // Any other code stamps the request's gameId, gameType and resVersion onto the
            // returned data before posting it; if data is null, null is posted.
            result.data?.gameId = gameId
            result.data?.gameType = gameType
            result.data?.resVersion = resVersion
            //游戏匹配
            matchLiveData.postValue(result.data)
        }
    }
    AppEventBus.instance.gameMatchingLiveData.postValue(
        GameMatchingBean(
            false,
            gameId
        )
    )
}
