/*
 * Extension helpers for views: visibility toggles, a loading view found by the no_data_tag string,
 * SmartRefreshLayout setup whose listeners start header or footer frame animations that
 * setRefreshLoadingState later stops, a debounced adapter empty view, a last-click time kept in a
 * view tag, image-loading wrappers and an animator duration-scale reset. The refresh helpers need
 * iv_header and iv_footer ImageViews with AnimationDrawable backgrounds.
 */
@file:JvmName("ViewExtKt")

package unnamed

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.BaseLoadingLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File

/**
 * @Description View 的扩展函数
 */

fun View.setViewGone() {
    this.visibility = View.GONE
}

fun View.setViewVisible() {
    this.visibility = View.VISIBLE
}

fun View.isViewVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * 添加loading
 */
fun ViewGroup.addLoadingView() {
    var isAdd = false
    // Any child whose tag equals the no_data_tag string counts as an existing loading view, so
    // repeated calls add none while such a child stays.
    if (childCount > 0) {
        for (i in 0 until childCount) {
            if (this.getChildAt(i).tag == context.getString(R.string.no_data_tag)) {
                isAdd = true
            }
        }
    }

    if (!isAdd) {
        //loading 添加到当前 ViewGroup 中
        val stockLoadingLayoutBinding = BaseLoadingLayoutBinding.inflate(LayoutInflater.from(context))
        // The loading root reuses this group's own layoutParams object, or MATCH_PARENT both ways
        // when the group has none yet.
        if (this.layoutParams != null) stockLoadingLayoutBinding.root.layoutParams = layoutParams
        else stockLoadingLayoutBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // In a LinearLayout, index 0 puts the loading view first in line; other groups append it
        // last.
        if (this is LinearLayout) this.addView(stockLoadingLayoutBinding.root, 0)
        else this.addView(stockLoadingLayoutBinding.root)
    }
}

/**
 * 清除loading
 */
fun ViewGroup.removeLoadingView() {
    if (childCount > 0) {
        var pos = -1
        // If several children match, pos ends on the last one, and only that child is removed.
        for (i in 0 until childCount) {
            if (this.getChildAt(i).tag == context.getString(R.string.no_data_tag)) {
                pos = i
            }
        }
        if (pos != -1) this.removeViewAt(pos)
    }
}


/**
 * 设置下拉刷新,上拉加载更多监听
 */
fun SmartRefreshLayout.setRefreshLoadMoreListeners(
    refreshListener: (() -> Unit)? = null,
    loadMoreListener: (() -> Unit)? = null
) {

    // Both casts throw if either view is missing or its background is not an AnimationDrawable.
    val mHeadAnim = findViewById<ImageView>(R.id.iv_header).background as AnimationDrawable
    val mFootAnim = findViewById<ImageView>(R.id.iv_footer).background as AnimationDrawable
    //是否在列表不满一页时候开启上拉加载功能
    setEnableLoadMoreWhenContentNotFull(true)
    //设置拖动比率为 0.3
    setDragRate(0.3f)

    if (refreshListener != null) {
        setEnableRefresh(true)
        setOnRefreshListener {
            //刷新的逻辑，不要忘记结束刷新，否则没有加载刷新完成的动画
            mHeadAnim.start()
            refreshListener.invoke()
        }
    } else {
        setEnableRefresh(false)
        setEnableOverScrollDrag(false)
    }

    if (loadMoreListener != null) {
        setOnLoadMoreListener {
            //加载更多的逻辑，不要忘记结束刷新，否则没有加载刷新完成的动画
            mFootAnim.start()
            loadMoreListener.invoke()
        }
    } else {
        setEnableLoadMore(false)
    }
}

/**
 * 关于列表各种刷新完成及状态的变更通知
 * @param type 0-下拉刷新 1-上拉加载更多
 * @param noMoreData 是否全量加载
 * @param minDelayed 结束刷新/加载的延迟时间（毫秒），默认1000
 * @param callBack 上拉加载结束后的回调
 */
fun SmartRefreshLayout.setRefreshLoadingState(type: Int, noMoreData: Boolean, minDelayed: Int = 1000, callBack: (() -> Unit)? = null) {
    val mHeadAnim = findViewById<ImageView>(R.id.iv_header).background as AnimationDrawable
    val mFootAnim = findViewById<ImageView>(R.id.iv_footer).background as AnimationDrawable

    // type 0 means refresh, and any other value is treated as load-more. In both branches,
    // noMoreData hides the footer image and shows the footer text; otherwise the reverse happens.
    if (type == 0) {
        if (noMoreData) {
            finishRefreshWithNoMoreData()
            findViewById<ImageView>(R.id.iv_footer).setViewGone()
            findViewById<TextView>(R.id.tv_footer_text).setViewVisible()
        } else {
            finishRefresh(minDelayed)
            findViewById<ImageView>(R.id.iv_footer).setViewVisible()
            findViewById<TextView>(R.id.tv_footer_text).setViewGone()

        }
        // The animation stops minDelayed ms later, 1000 ms by default. With noMoreData the refresh
        // finishes at once, but the animation still runs for minDelayed.
        postDelayed({
            mHeadAnim.stop()
        }, minDelayed.toLong())

    } else {
        if (noMoreData) {
            finishLoadMoreWithNoMoreData()
            findViewById<ImageView>(R.id.iv_footer).setViewGone()
            findViewById<TextView>(R.id.tv_footer_text).setViewVisible()
        } else {
            finishLoadMore(minDelayed)
            findViewById<ImageView>(R.id.iv_footer).setViewVisible()
            findViewById<TextView>(R.id.tv_footer_text).setViewGone()
        }
        // callBack runs only on the load-more path, after the footer animation stops.
        postDelayed({
            mFootAnim.stop()
            callBack?.invoke()
        }, minDelayed.toLong())
    }
}

fun BaseQuickAdapter<*, *>.setEmptyView(context: Context, callBack: (() -> Unit)?) {
    val emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty_view_layout, null)
    emptyView.setOnClickListener(
        ClickDebounceListener(emptyView, 1500L, callBack)
    )
    setEmptyView(emptyView)
}

fun View.getLastClickTime(): Long {
    // Returns 0 when no Long is stored under this key, for example before setLastClickTime has
    // run.
    return getTag(1766613352) as? Long ?: 0
}

fun View.setLastClickTime(time: Long) {
    setTag(1766613352, time)
}


fun ImageView.loadImage(url: String, placeholderResId: Int = 2131230964) {
    // 加载人物网络图片
    ImageLoader.loadImage(context, url, this, placeholderResId)
}

fun ImageView.loadImageWithPlaceholder(url: String, placeholderResId: Int = 2131230886) {
    // 加载人物网络图片
    ImageLoader.loadImage(context, url, this, placeholderResId)
}

fun ImageView.loadAvatar(url: String,avatarCallback: (File?) -> Unit) {
    // 加载人物网络图片
    ImageLoader.loadAvatar(context, url, avatarCallback)
}

//系统动画时长缩放不为 1 时，将其强制恢复为 1
fun ValueAnimator.disableAnimatorDurationScale(contentResolver: ContentResolver) {
    // Reads the global setting, which defaults to 1.0f when absent. Only a different value
    // triggers a reflective static call to setDurationScale(1.0f) on the receiver's class. That
    // call changes the scale for this process, not the setting itself. Any failure is ignored.
    val scale = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
    if (scale != 1.0f) {
        try {
            this.javaClass.getMethod("setDurationScale", Float::class.java).invoke(null, 1.0f)
        } catch (e: Exception) {
        }
    }
}

/**
 * Same reset without needing an animator instance, calling the method on ValueAnimator directly.
 */
fun disableGlobalAnimatorDurationScale(contentResolver: ContentResolver) {
    val scale = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
    if (scale != 1.0f) {
        try {
            ValueAnimator::class.java.getMethod("setDurationScale", Float::class.java).invoke(null, 1.0f)
        } catch (e: Exception) {
        }
    }
}
