package unnamed

// Request block that loads the treasure chest cooling time
val fetchChestCoolingTime: suspend () -> Any? = {
    ApiClient.instance.service().getCoolingTime(rpcParams).apiResult().data
}
