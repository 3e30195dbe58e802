/*
 * Reports a reward through the IronSource helper with its ad unit id and the GLADFromIronSource
 * tag.
 */
package unnamed

suspend fun RewardedVideoAdRewardedHandler(
    ironSourceRewardHelper: IronSourceRewardADHelper,
) {
    ironSourceRewardHelper.notifyReward(ironSourceRewardHelper.getAdUnitId(), "GLADFromIronSource")
}
