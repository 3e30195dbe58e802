package unnamed

/** The manager's listeners hear of the ad that is being shown. */
class RewardShowCallback(private val manager: RewardAdManager, private val helper: RewardAdHelper) : RewardListener {
    private var rewarded = false

    override fun onReward(amount: Int) {
        rewarded = true
        manager.rewardListener.onReward(helper.adForm)
    }

    override fun onAdClosed(status: Int) {
        manager.adShowListener.onAdClosed(rewarded || status == 1)
    }
}

/** A rewarded ad of the network adForm (e.g. "GLADFromAdMob") granted its reward. */
interface OnRewardListener {
    fun onReward(adForm: String)
}

/** A rewarded ad was closed, with or without its reward. */
interface OnAdShowListener {
    fun onAdClosed(rewarded: Boolean)
}
