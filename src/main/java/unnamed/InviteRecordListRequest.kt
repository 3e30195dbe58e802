package unnamed

import com.beldelia.boombattle.http.param.RequestParam

/**
 * @Description 邀请记录 获取数据
 */
suspend fun inviteRecordList(pageNo: Int) = ApiClient.apiService().inviteRecodeList(
    RequestParam.requestPageNumParam(pageNo), AppInfoUtils.getCommonHeader()
).apiResult().data
