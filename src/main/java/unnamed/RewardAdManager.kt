/*
 * Keeps one helper per reward-ad network, starts loading on all of them and shows the first one
 * that reports ready. The helpers and the ready list live in the companion object, so every
 * RewardAdManager shares them, and instance is a lazily created shared manager. Callers set the
 * listeners, call loadAllRewards, and later call showFirstReadyReward, which picks a network type
 * code and hands the show and a RewardShowCallback to that helper.
 */
package unnamed

import android.app.Activity

class RewardAdManager {
    companion object {
        private val TAG: String = RewardAdManager::class.java.simpleName

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RewardAdManager() }

        // 存储4个 Reward Ad 控制器
        private var admobRewardHelper: AdmobRewardADHelper? = null
        private var facebookRewardHelper: FacebookRewardAdHelper? = null
        private var ironSourceRewardHelper: IronSourceRewardADHelper? = null
        private var unityRewardHelper: UnityRewardADHelper? = null

        //里面将存储已经加载好可以 立即进行展示的 Reward 的 Type
        private var readyToShowRewardList: ArrayList<Int> = ArrayList<Int>()
    }


    /**
     * Set these through the setters before anything reads them, since reading an unset lateinit
     * property throws.
     */
    internal lateinit var rewardListener: OnRewardListener
    internal lateinit var adShowListener: OnAdShowListener

    //懒加载 4个Reward Ad
    fun getAdmobRewardHelper(): AdmobRewardADHelper? {
        // Created on the first call and reused afterwards; the other three getters follow the same
        // pattern.
        if (admobRewardHelper == null) {
            admobRewardHelper = AdmobRewardADHelper()
        }
        return admobRewardHelper
    }

    fun getFacebookRewardHelper(): FacebookRewardAdHelper? {
        if (facebookRewardHelper == null) {
            facebookRewardHelper = FacebookRewardAdHelper()
        }
        return facebookRewardHelper
    }

    fun getIronSourceRewardHelper(): IronSourceRewardADHelper? {
        if (ironSourceRewardHelper == null) {
            ironSourceRewardHelper = IronSourceRewardADHelper()
        }
        return ironSourceRewardHelper
    }

    fun getUnityRewardHelper(): UnityRewardADHelper? {
        if (unityRewardHelper == null) {
            unityRewardHelper = UnityRewardADHelper()
        }
        return unityRewardHelper
    }

    /**
     * Creates any missing helper and starts loading in the order Admob, Facebook, IronSource,
     * Unity.
     */
    fun loadAllRewards(activity: Activity) {
        LogUtils.d("$TAG --> Load Admob Reward")
        getAdmobRewardHelper()?.loadAdmobReward(activity)

        LogUtils.d("$TAG --> Load FaceBook Reward")
        getFacebookRewardHelper()?.loadFacebookReward(activity)

        LogUtils.d("$TAG --> Load IronSource Reward")
        getIronSourceRewardHelper()?.loadIronSourceReward(activity)

        LogUtils.d("$TAG --> Load Unity Reward")
        getUnityRewardHelper()?.loadUnityReward(activity)
    }

    fun setRewardListener(rewardListener: OnRewardListener) {
        this.rewardListener = rewardListener
    }

    fun setAdShowListener(adShowListener: OnAdShowListener) {
        this.adShowListener = adShowListener
    }

    /**
     * The ready checks read the fields directly, so a network whose helper was never created
     * counts as not ready. The order of the checks sets priority: if only Facebook and Unity are
     * ready the list is [1, 5] and Facebook is shown. Returns false and shows nothing when none is
     * ready.
     */
    fun showFirstReadyReward(activity: Activity): Boolean {
        readyToShowRewardList.clear()

        //判断哪些 Reward Ad 已加载好，将对应类型加入列表
        if (admobRewardHelper?.isReady() == true) {
            LogUtils.d("$TAG --> Admob Reward is Ready To Show")
            readyToShowRewardList.add(0)
        }

        if (facebookRewardHelper?.isReady() == true) {
            LogUtils.d("$TAG --> Facebook Reward is Ready To Show")
            readyToShowRewardList.add(1)
        }

        if (ironSourceRewardHelper?.isReady() == true) {
            LogUtils.d("$TAG --> IronSource Reward is Ready To Show")
            readyToShowRewardList.add(6)
        }

        if (unityRewardHelper?.isReady() == true) {
            LogUtils.d("SingletonGLRewardADHelper --> unity reward is ready to show")
            readyToShowRewardList.add(5)
        }

        //选出第一个 Ad，然后展示
        if (readyToShowRewardList.isNotEmpty()) {
            val showAdType = readyToShowRewardList[0]
            showRewardByType(showAdType, activity)
            // Cleared again after showing, so the list holds no types between calls.
            readyToShowRewardList.clear()
            return true
        }

        return false
    }

    /**
     * A type code outside 0, 1, 5 and 6 leaves the helper null, and nothing is shown.
     */
    private fun showRewardByType(adNetworkType: Int, activity: Activity) {
        var rewardADHelper: RewardAdHelper? =
            null //根据类型选取将要播放的 Reward Ad Helper
        // 0: Admob, 1: Facebook, 5: Unity, 6: IronSource
        when (adNetworkType) {
            0 -> rewardADHelper = getAdmobRewardHelper()
            1 -> rewardADHelper = getFacebookRewardHelper()
            5 -> rewardADHelper = getUnityRewardHelper()
            6 -> rewardADHelper = getIronSourceRewardHelper()
        }

        if (rewardADHelper != null) {
            //1. 开始播放 Reward Ad
            rewardADHelper.showReward(activity)
            //2. 设置回调
            rewardADHelper.setRewardCallback(
                RewardShowCallback(
                    this,
                    rewardADHelper
                )
            )
        }
    }
}
