package unnamed

/**
 * The app's ad placements on each network. They name the placements only: the networks give each
 * app its own ids, which a release build puts here.
 */
object AdUnitIds {
    val interstitialId = "boombattle_interstitial"
    val facebookInterstitialId = "boombattle_fb_interstitial"
    val bannerId = "boombattle_banner"
    val rewardId = "boombattle_reward"
    val facebookRewardId = "boombattle_fb_reward"
    val ironSourceAppKey = "boombattle_ironsource"
    val ironSourceRewardId = "boombattle_is_reward"
    val unityRewardId = "boombattle_unity_reward"
}

/** The two native-ad pools' placements on Meta Audience Network. */
object FacebookAdUnits {
    fun group1UnitId() = "boombattle_fb_native_1"

    fun group2UnitId() = "boombattle_fb_native_2"
}

/** The two native-ad pools' placements on AdMob. */
object AdMobAdUnits {
    fun group1UnitId() = "boombattle_native_1"

    fun group2UnitId() = "boombattle_native_2"
}
