/*
 * Game requests through CustomRepository.request: each method passes a suspend fetcher and a
 * handler that gets the answer, casts it to its bean type and fills the caller's live data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.base.bean.game.GameListBean
import com.beldelia.boombattle.base.bean.game.GameMatchBean
import com.beldelia.boombattle.base.repository.CustomRepository
import com.beldelia.boombattle.base.result.ApiResultGameMatch
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The casts of request results, and of in-projected live data to concrete types, are unchecked.
 */
@Suppress("UNCHECKED_CAST")
class GameRepository(scope: CoroutineScope) : CustomRepository(scope) {

    /** The game list of one type (1 normal, 2 gold field). */
    fun requestPage(type: Int, liveData: MutableLiveData<GameListBean?>) {
        // GameListFetcher returns only the answer's data, taken here as a GameListBean or null and
        // passed with type to GameListPoster.
        request(GameListFetcher(type), { GameListPoster(type, liveData)(it as GameListBean?) })
    }

    /**
     * Asks to play a game: captureGold is 1 for the gold field, resVersion the installed resource
     * version; the answer's code picks the live data (RequestGameMatchHandler).
     */
    fun requestGameMatch(
        gameId: Int, captureGold: Int, resVersion: Int, resource: String,
        matchLiveData: UnPeekLiveData<in GameMatchBean>,
        gameInfoLiveData: UnPeekLiveData<in GameInfoBean>,
        complianceLiveData: UnPeekLiveData<in Boolean>,
        matchCancelLiveData: UnPeekLiveData<in Unit>,
        toastLiveData: UnPeekLiveData<in String>
    ) {
        // Failures go to RequestGameMatchErrorHandler with the game id and the toast live data,
        // apart from the answer handler.
        request(RequestGameMatchCall(gameId, captureGold, resVersion), {
            // The handler gets the request's arguments again and all five live data, cast to
            // concrete or nullable types, so it can post whichever the answer calls for.
            RequestGameMatchHandler(
                it as ApiResultGameMatch, gameInfoLiveData as UnPeekLiveData<GameInfoBean?>,
                complianceLiveData as UnPeekLiveData<Boolean>, matchCancelLiveData as UnPeekLiveData<Unit>,
                gameId, captureGold, resVersion, matchLiveData as UnPeekLiveData<GameMatchBean?>, resource,
                toastLiveData as UnPeekLiveData<String>
            )
        }, { RequestGameMatchErrorHandler(it, gameId, toastLiveData as UnPeekLiveData<String>) }, false)
    }
}
