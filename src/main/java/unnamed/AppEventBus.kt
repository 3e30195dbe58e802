package unnamed

/** App-wide events; each is a channel of the app-scoped SharedViewModel. */
class AppEventBus private constructor() {

    val gameMatchingLiveData get() = SharedViewModelProvider.get().liveDataEleven

    val userUpdated get() = SharedViewModelProvider.get().userRefreshEvent

    val jumpToGoldEvent get() = SharedViewModelProvider.get().selectFirstTabEvent

    fun userInfoChanged() = userUpdated

    fun replayRankAnim() = SharedViewModelProvider.get().selectSecondTabEvent

    companion object {
        @get:JvmName("instance")
        val instance by lazy { AppEventBus() }

        fun getInstance() = instance
    }
}
