package unnamed

// Request block that loads the treasure chest cooling time
val fetchChestCoolingTime: suspend () -> Any? = {
    ApiClient.apiService().getCoolingTime(AppInfoUtils.getCommonHeader()).apiResult().data
}
