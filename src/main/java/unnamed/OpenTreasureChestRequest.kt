/*
 * Sends the open-treasure-chest request and returns the whole api result, code included.
 */
package unnamed

suspend fun openTreasureChestRequest() = ApiClient.apiService().openTreasureChest(mapOf()).apiResult()
