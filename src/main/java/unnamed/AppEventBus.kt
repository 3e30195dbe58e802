package unnamed

/**
 * App-wide events. Each is a channel of the app-scoped SharedViewModel, so whoever posts and
 * whoever observes an event meet on the same LiveData.
 */
class AppEventBus private constructor() {
    private val shared get() = SharedViewModelProvider.get()

    /** A game match started or ended (HomeFragment, the match request, the game list). */
    val gameMatchingLiveData get() = shared.gameMatchingEvent

    /** The stored user changed (UserPreferenceStore.saveUser). */
    val userUpdated get() = shared.userRefreshEvent

    fun userInfoChanged() = userUpdated

    /** Back to the home tab. */
    val jumpToGoldEvent get() = shared.selectFirstTabEvent

    /** To the rank tab, e.g. after unlocking invitations. */
    val closeEvent get() = shared.selectSecondTabEvent

    /** The rank tab was selected: the leaderboard resets and replays its header. */
    fun replayRankAnim() = shared.selectSecondTabEvent

    /** The store tab was selected. */
    val refreshLiveData get() = shared.selectThirdTabEvent

    /** A game's resources must be updated before it starts. */
    val gameInfoEvent get() = shared.gameInfoEvent

    /** The user's battle activation changed. */
    fun battleEvent() = shared.battleEvent

    /** The user's invitation activation changed. */
    fun invitationEvent() = shared.invitationEvent

    /** Review mode changed. */
    fun reviewModeEvent() = shared.initSdkEvent

    companion object {
        @get:JvmName("instance")
        val instance by lazy { AppEventBus() }

        fun getInstance() = instance
    }
}
