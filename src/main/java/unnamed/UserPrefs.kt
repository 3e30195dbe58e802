package unnamed

/** The one UserPrefs: Kotlin callers use it as an object (`UserPrefs.isReviewMode`), Java as `UserPrefs.INSTANCE`. */
object UserPrefs : UserPrefsBase() {
    val instance get() = this
}
