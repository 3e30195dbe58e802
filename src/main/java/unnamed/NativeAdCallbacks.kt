package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

/** Hands one native-ad load to its source: the ads (none when it failed), then the end. */
class NativeAdEmitCallback(private val emitter: ObservableEmitter<Any>, private val loader: NativeAdLoader) : LoadListener {
    override fun onLoaded(ads: ArrayList<*>?) {
        val loaded = ArrayList<Any>(ads.orEmpty().filterNotNull())
        NativeAdLoader.setPreloadCount(loader, NativeAdLoader.getPreloadCount(loader) - loaded.size)
        emitter.onNext(loaded)
        emitter.onComplete()
    }
}

/** Adds each load's ads to pool 101. */
class Group1LoadObserver : Consumer<Any> {
    override fun accept(ads: Any) {
        @Suppress("UNCHECKED_CAST")
        NativeAdLoader.getNativeAdsGroup1().addAll(ads as List<Any>)
    }
}

/** Adds each load's ads to pool 102. */
class Group2LoadObserver : Consumer<Any> {
    override fun accept(ads: Any) {
        @Suppress("UNCHECKED_CAST")
        NativeAdLoader.getNativeAdsGroup2().addAll(ads as List<Any>)
    }
}

typealias Group1FacebookEmitCallback = NativeAdEmitCallback
typealias Group2FacebookEmitCallback = NativeAdEmitCallback
typealias Group1AdMobEmitCallback = NativeAdEmitCallback
typealias Group2AdMobEmitCallback = NativeAdEmitCallback

typealias Group1FacebookEventCallback = TripleStringAction
typealias Group2FacebookEventCallback = TripleStringAction
typealias Group1AdMobEventCallback = TripleStringAction
typealias Group2AdMobEventCallback = TripleStringAction

/** The Meta Audience Network native-ad loader, as the pools call it. */
typealias FacebookNativeADHelper = FacebookNativeAdLoader

/** The list one Facebook load gathers its ads in. */
object AdListInitializer : () -> ArrayList<Any> {
    override fun invoke() = ArrayList<Any>()
}

/** The companion of FacebookNativeAdLoader, as compiled Kotlin makes it. */
class NativeAdCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?)
