/*
 * Posts lucky-draw info to the given LiveData; postValue lets this run off the main thread.
 */
package unnamed

import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawInfoBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

suspend fun GetLuckyDrawInfoHandler(
    info: LuckyDrawInfoBean,
    infoLiveData: UnPeekLiveData<LuckyDrawInfoBean>,
) {
    infoLiveData.postValue(info)
}
