/*
 * Keeps two static caches of native ads, filled from AdMob and Facebook helpers, and hands them
 * out in batches while counting ad clicks in preferences. takeAds drains one cache and calls
 * scheduleLoad, which refills that group through loadGroup1Ads or loadGroup2Ads when fewer than 10
 * ads remain. Each load builds one reactive source per network, whose body wires a helper's
 * callbacks to the emitter and then loads that group's unit id. Caches, type lists and helpers
 * live in the companion, so every instance shares them.
 */
package unnamed

import io.reactivex.ObservableEmitter

class NativeAdLoader {
    /**
     * Set to 10 at the start of each group load, and read or written from outside through the
     * companion accessors.
     */
    private var preloadCount = 0
    /**
     * Scratch copy of the stored click count; recordAdClick reloads it from PrefsStore on every
     * call, so nothing carries over in this field.
     */
    private var clickCount = 0
    /**
     * Starts at 0, so the first click is measured against the epoch and falls outside any
     * realistic interval.
     */
    private var lastOpenTime: Long = 0
    companion object{
        /**
         * Window for a repeat click in milliseconds; with the default 0, only a click in the same
         * millisecond as lastOpenTime counts as inside it.
         */
        @JvmField
        var clickIntervalMs = 0

        /**
         * Static entry point that lets callers outside the class reach the private click counter
         * of a given loader.
         */
        @JvmStatic
        fun recordAdOpen(it: NativeAdLoader, keyNativeAdClickNum: String, keyNativeAdClickTime: String, adForm: String) {
            it.recordAdClick(keyNativeAdClickNum,keyNativeAdClickTime,adForm)
        }

         fun getPreloadCount(it: NativeAdLoader?): Int {
           return it?.preloadCount!!
        }

        fun setPreloadCount(it: NativeAdLoader,count: Int,){
            it.preloadCount = count
        }
        fun getLazyHolder(): Lazy<NativeAdLoader> = lazyHolder
        /**
         * SYNCHRONIZED mode means concurrent first calls still build a single NativeAdLoader.
         */
        private val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NativeAdLoader()
        }

        fun getNativeAdsGroup1(): ArrayList<Any> {
            return nativeAdsGroup1
        }
        private var nativeAdsGroup1:ArrayList<Any> = arrayListOf()

        /**
         * Network order for group 1, 0 for AdMob and 1 for Facebook; loadGroup1Ads adds one source
         * per entry in this order.
         */
        private var group1AdTypes = ArrayList<Int>()


        fun getNativeAdsGroup2(): ArrayList<Any> {
            return nativeAdsGroup2
        }
        private var nativeAdsGroup2:ArrayList<Any> = arrayListOf()

        private var group2AdTypes = ArrayList<Int>()


        fun getAdMobNativeHelper(): AdMobNativeADHelper? {
            return adMobNativeHelper
        }

        fun getFacebookNativeHelper(): FacebookNativeADHelper? {
            return facebookNativeHelper
        }

        /**
         * Group 1 helpers, exposed through the getters above and created on first use by the
         * instance accessors.
         */
        private var adMobNativeHelper: AdMobNativeADHelper? = null

        private var facebookNativeHelper: FacebookNativeADHelper? = null


        /**
         * Separate helpers for group 2, with no public getter, so the two groups never share a
         * helper object.
         */
        private var adMobHelper: AdMobNativeADHelper? = null

        private var facebookHelper: FacebookNativeADHelper? = null

        /**
         * Registers load and action callbacks on the group 2 helper before calling loadAd, so
         * results of this load reach the emitter and the loader.
         */
        private fun bindFacebookAds(loader: NativeAdLoader, emitter: ObservableEmitter<Any>) {
            val facebookHelper = loader.getOrCreateFacebookHelper()
            facebookHelper?.setLoadListener(Group2FacebookEmitCallback(emitter, loader))
            facebookHelper?.setActionListener(Group2FacebookEventCallback(loader))
            if (loader.isFeatureEnabled("GLADFromFaceBook")) {
                facebookHelper?.loadAd(FacebookAdUnits.group2UnitId())
            }
        }

        private fun bindAdMobAds(loader: NativeAdLoader, emitter: ObservableEmitter<Any>) {
            val adMobHelper = loader.getOrCreateAdMobHelper()
            adMobHelper?.setEmitCallback(Group2AdMobEmitCallback(emitter, loader))
            adMobHelper?.setEventCallback(Group2AdMobEventCallback(loader))
            if (loader.isFeatureEnabled("GLADFromAdMob")) {
                adMobHelper?.load(AdMobAdUnits.group2UnitId())
            }
        }

        private fun subscribeFacebook(loader: NativeAdLoader, emitter: ObservableEmitter<Any>) {
            val facebookNativeHelperInstance = loader.getFacebookNativeHelperInstance()
            facebookNativeHelperInstance.setLoadListener(Group1FacebookEmitCallback(emitter, loader))
            facebookNativeHelperInstance.setActionListener(Group1FacebookEventCallback(loader))
            if (loader.isFeatureEnabled("GLADFromFaceBook")) {
                facebookNativeHelperInstance.loadAd(FacebookAdUnits.group1UnitId())
            }
        }

        private fun subscribeAdMob(loader: NativeAdLoader, emitter: ObservableEmitter<Any>) {
            val adMobNativeHelperInstance = loader.getAdMobNativeHelperInstance()
            adMobNativeHelperInstance.setEmitCallback(Group1AdMobEmitCallback(emitter, loader))
            adMobNativeHelperInstance.setEventCallback(Group1AdMobEventCallback(loader))
            if (loader.isFeatureEnabled("GLADFromAdMob")) {
                adMobNativeHelperInstance.load(AdMobAdUnits.group1UnitId())
            }
        }
    }

    // 101: 第一组广告, 102: 第二组广告
    private fun scheduleLoad(type: Int) {
        // Refills only when fewer than 10 ads remain, e.g. 4 left after a take starts a load; any
        // type other than 101 or 102 loads nothing.
        when (type) {
            101 -> {
                if (nativeAdsGroup1.size < 10) {
                    loadGroup1Ads()
                }
            }
            102 -> {
                if (nativeAdsGroup2.size < 10) {
                    loadGroup2Ads()
                }
            }
        }
    }


    /**
     * Builds group 1 sources from group1AdTypes, skipping values other than 0 and 1 and adding a
     * network twice if it is listed twice; an empty list falls back to AdMob alone.
     */
    fun loadGroup1Ads() {
        preloadCount = 10
        val sources = ArrayList<Any>()

        val facebookNativeSource = createFacebookNativeSource()
        val admobSource = createAdMobNativeSource()

        if (group1AdTypes.size > 0) {
            // 0: AdMob, 1: Facebook
            group1AdTypes.forEach {
                when (it) {
                    0 -> sources.add(admobSource)
                    1 -> sources.add(facebookNativeSource)
                }
            }
        } else {
            sources.add(admobSource)
        }

        ReactiveSource.combine(sources).subscribeOn(SchedulerProvider.get()).observeOn(SchedulerProvider.get())
            .subscribe(Group1LoadObserver())
    }

    /**
     * Same flow as loadGroup1Ads but with the group 2 helpers and type list; an empty list adds
     * Facebook first, then AdMob.
     */
    fun loadGroup2Ads() {
        preloadCount = 10
        val sources = ArrayList<Any>()

        val admobSource = createAdMobSource()
        val facebookSource = createFacebookSource()

        if (group2AdTypes.size > 0) {
            // 0: AdMob, 1: Facebook
            group2AdTypes.forEach {
                when (it) {
                    1 -> sources.add(facebookSource)
                    0 -> sources.add(admobSource)
                }
            }
        } else {
            sources.add(facebookSource)
            sources.add(admobSource)
        }

        ReactiveSource.combine(sources)
            .subscribeOn(SchedulerProvider.get()).observeOn(SchedulerProvider.get())
            .subscribe(Group2LoadObserver())
    }

    /**
     * Removes and returns up to count ads from the front of a cache: type 101 reads group 1, any
     * other type group 2. With 7 cached and count 3 it returns 3 and leaves 4; with 2 cached it
     * returns both.
     */
    fun takeAds(type: Int, count: Int): List<Any> {
        val nativeList = ArrayList<Any>()

        val nativeAds = if (type == 101) {
            nativeAdsGroup1
        } else {
            nativeAdsGroup2
        }

        if (nativeAds.size >= count) {
            for (i in 0 until count) {
                nativeList.add(nativeAds[i])
            }
            // Clearing the subList view removes exactly the copied items from the shared cache;
            // count must not be negative, since subList rejects an end index below its start.
            nativeAds.subList(0, count).clear()
        } else if (nativeAds.size in 0..count) {
            for (i in 0 until nativeAds.size) {
                nativeList.add(nativeAds[i])
            }
            nativeAds.subList(0, nativeAds.size).clear()
        }

        // Runs after every take, even one that returned nothing, so an empty cache starts a
        // refill.
        scheduleLoad(type)
        return nativeList
    }

    private fun getAdMobNativeHelperInstance(): AdMobNativeADHelper {
        if (adMobNativeHelper == null) {
            adMobNativeHelper = AdMobNativeADHelper()
        }
        return adMobNativeHelper as AdMobNativeADHelper
    }

    private fun getFacebookNativeHelperInstance(): FacebookNativeADHelper {
        if (facebookNativeHelper == null) {
            facebookNativeHelper = FacebookNativeADHelper()
        }
        return facebookNativeHelper as FacebookNativeADHelper
    }

    private fun createFacebookNativeSource(): ReactiveSource<Any> {
        return ReactiveSource.create { emitter -> subscribeFacebook(this@NativeAdLoader, emitter) }
    }

    private fun createAdMobNativeSource(): ReactiveSource<Any> {
        return ReactiveSource.create { emitter -> subscribeAdMob(this@NativeAdLoader, emitter) }
    }

    private fun createFacebookSource(): ReactiveSource<Any> {
        return ReactiveSource.create { emitter -> bindFacebookAds(this@NativeAdLoader, emitter) }
    }

    private fun createAdMobSource(): ReactiveSource<Any> {
        return ReactiveSource.create { emitter -> bindAdMobAds(this@NativeAdLoader, emitter) }
    }

    private fun getOrCreateFacebookHelper(): FacebookNativeADHelper? {
        if (facebookHelper == null) {
            facebookHelper = FacebookNativeADHelper()
        }
        return facebookHelper
    }

    private fun getOrCreateAdMobHelper(): AdMobNativeADHelper? {
        if (adMobHelper == null) {
            adMobHelper = AdMobNativeADHelper()
        }
        return adMobHelper
    }

    private fun isFeatureEnabled(feature: String): Boolean {
        return true
    }
    /**
     * Counts clicks in PrefsStore under keyNativeAdClickNum; in both branches, reaching 2 saves
     * the current time under keyNativeAdClickTime and resets the stored count to 0, so the
     * branches differ only in logging and updating lastOpenTime. E.g. stored 1 becomes 2, so the
     * time is saved and 0 stored; stored 0 just becomes 1.
     */
    private fun recordAdClick(keyNativeAdClickNum: String, keyNativeAdClickTime: String, adForm: String) {
        // 获取当前已经记录的点击次数
        clickCount = PrefsStore.getInt(keyNativeAdClickNum, 0)

        // 每点击一次次数加一
        clickCount++
        PrefsStore.putInt(keyNativeAdClickNum, clickCount)

        // 检查是否在限定时间内再次点击
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastOpenTime <= clickIntervalMs) {
            LogUtil.debug("ad open  1")
            if (clickCount == 2) {
                LogUtil.debug("ad click ----> $clickCount")
                LogUtil.debug("ad open  2")
                // 记录触发时间
                PrefsStore.putLong(keyNativeAdClickTime, System.currentTimeMillis())
                // 重置点击次数
                PrefsStore.putInt(keyNativeAdClickNum, 0)
            } else {
                LogUtil.debug("ad open  3")
            }
            // Refreshed only on this path, so a click outside the window keeps the earlier open
            // time.
            lastOpenTime = System.currentTimeMillis()
        } else {
            LogUtil.debug("ad open  4")
            if (clickCount == 2) {
                LogUtil.debug("ad open  5")
                LogUtil.debug("ad click ----> $clickCount")
                PrefsStore.putLong(keyNativeAdClickTime, System.currentTimeMillis())
                // 重置点击次数
                PrefsStore.putInt(keyNativeAdClickNum, 0)
            } else {
                LogUtil.debug("ad open  6")
            }
        }

    }

}
