/*
 * Posts a failed lucky draw submit state to the error LiveData.
 */
package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 抽奖异常回调
 */
suspend fun luckyDrawFailurePostJob(
    item: SubmitState,
    errorLiveData: UnPeekLiveData<SubmitState>
) {
    errorLiveData.postValue(item)
}
