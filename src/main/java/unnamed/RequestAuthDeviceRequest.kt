package unnamed

import com.beldelia.boombattle.http.param.RequestParam

/**
 * Auth parameters come from RequestParam, and the extra map is empty.
 */
suspend fun requestAuthDeviceRequest() = HttpManager.instance.apiService().requestAuthDevice(RequestParam.requestParamAuthDeviceParam(), mapOf()).apiResult()
