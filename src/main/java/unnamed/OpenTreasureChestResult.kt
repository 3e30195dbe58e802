/*
 * Routes a treasure-chest response by its code: code 0 posts the data as a success, and every
 * other code posts it to the limit live data.
 */
package unnamed

import com.beldelia.boombattle.base.result.ApiResultTreasureChest
import com.kunminx.architecture.ui.callback.UnPeekLiveData

fun openTreasureChestResult(result: ApiResultTreasureChest, openTreasureChestSuccessData: UnPeekLiveData<Any?>, openTreasureChestLimitData: UnPeekLiveData<Any?>) {
    if (result.code == 0) {
        openTreasureChestSuccessData.postValue(result.data)
    } else {
        openTreasureChestLimitData.postValue(result.data)
    }
}
