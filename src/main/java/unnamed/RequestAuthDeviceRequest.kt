/*
 * Sends the device-auth request with its built parameters and returns the full api result.
 */
package unnamed

import com.beldelia.boombattle.http.param.RequestParam

suspend fun requestAuthDeviceRequest() = ApiClient.apiService().requestAuthDevice(RequestParam.requestParamAuthDeviceParam(), mapOf()).apiResult()
