/*
 * Fetches the exchange gift card list and returns the API result's data field.
 */
package unnamed

class ExchangeGiftCardListFetcher : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClient.apiService().getExchangeGiftCardList(AppInfoUtils.getCommonHeader()).apiResult().data
    }
}
