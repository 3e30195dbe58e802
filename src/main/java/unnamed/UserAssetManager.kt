package unnamed

/** The user's assets as the server (or the game) last gave them: stored, and shown by every assets header. */
object UserAssetManager {
    fun setTicketNum(ticketNum: Int) {
        UserPrefs.setUserTicketNum(ticketNum)
        UserAssetsViewModelProvider.getInstance().coinLiveData.postValue(ticketNum)
    }

    fun setTrophyNum(trophyNum: Int) {
        UserPrefs.setUserTrophyNum(trophyNum)
        UserAssetsViewModelProvider.getInstance().goldLiveData.postValue(trophyNum)
    }

    fun setGoldNum(goldNum: Int) {
        UserPrefs.setUserGoldNum(goldNum)
        UserAssetsViewModelProvider.getInstance().assetsLiveData.postValue(goldNum)
    }
}
