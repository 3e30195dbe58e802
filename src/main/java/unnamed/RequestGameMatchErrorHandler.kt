package unnamed

import com.beldelia.boombattle.base.bean.game.GameMatchingBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

suspend fun RequestGameMatchErrorHandler(
    result: SubmitState,
    gameId: Int,
    errorLiveData: UnPeekLiveData<String>,
) {
    // An error is posted only when a message is present.
    result.getErrorMessage()?.let {
        errorLiveData.postValue(it)
    }
    // Clears the matching flag for gameId even when no error message was posted.
    AppEventBus.instance.gameMatchingLiveData.postValue(
        GameMatchingBean(
            false,
            gameId
        )
    )
}
