package unnamed

import com.beldelia.boombattle.http.param.RequestParam

/**
 * @Description 邀请记录 获取数据
 */
suspend fun inviteRecordList(pageNo: Int) = ApiClient.userService.inviteRecodeList(
    RequestParam.requestPageNumParam(pageNo), RequestMaps.create()
).apiResult().data
