package unnamed

/** The one UserPreferenceStore: Kotlin callers use it as an object, Java as `UserPreferenceStore.INSTANCE`. */
object UserPreferenceStore : UserPreferenceStoreBase() {
    val instance get() = this
}
