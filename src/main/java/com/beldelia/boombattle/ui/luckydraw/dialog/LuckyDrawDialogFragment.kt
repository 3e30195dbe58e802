/*
 * Shows a full-screen lucky-wheel dialog: it loads draw info from LuckyDrawViewModel, draws one
 * wheel segment per prize, spins to the prize the ViewModel reports, credits it locally, and then
 * runs a five-second countdown before the next draw is allowed. initWindow and getContentView both
 * inflate the single binding, and initView then runs the immersion bar, setupViews and
 * bindListeners. setupViews calls refreshWheel before loadData, so the wheel first shows its
 * loading state until infoLiveData emits. The observers set up in initObserver read viewModel, so
 * they need loadData to have run first. The binding, the viewModel, drawCount and one reused
 * countdownAnimator are shared by the click, ad, result, error and countdown paths.
 */
package com.beldelia.boombattle.ui.luckydraw.dialog

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawItem
import com.beldelia.boombattle.databinding.DialogLuckyDrawBinding
import com.beldelia.boombattle.ui.common.dialog.SuccessDialogFragment
import com.beldelia.boombattle.ui.luckydraw.viewmodel.LuckyDrawViewModel
import com.beldelia.boombattle.widget.luckyDraw.WheelSurfView
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.isActive

import unnamed.AdFormCallback
import unnamed.BannerAdHelper
import unnamed.BannerAdLoader
import unnamed.LuckyDrawAnimListener
import unnamed.RetryCallback
import unnamed.AppEventBus
import unnamed.ThrottledClickListener
import unnamed.UserAssetManager
import unnamed.UserAssetsViewModelProvider
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import unnamed.WheelRotateListener
import unnamed.addLoadingView
import unnamed.disableAnimatorDurationScale
import unnamed.disableGlobalAnimatorDurationScale
import unnamed.isViewVisible
import unnamed.removeLoadingView
import unnamed.setViewGone
import unnamed.setViewVisible
import unnamed.showToast

/**
 * @Description 幸运转盘对话框
 */
class LuckyDrawDialogFragment : BaseDialogFragment() {
    /** 数据绑定 */
    private var binding: DialogLuckyDrawBinding? = null

    /** 幸运抽奖ViewModel */
    private lateinit var viewModel: LuckyDrawViewModel

    /** 倒计时动画 */
    private val countdownAnimator by lazy {
        // Runs 5 to 0 over the 6000 ms set in startCountdown with a linear interpolator, and the
        // int value is truncated. At 3000 ms the fraction is 0.5, so 5 − 2.5 = 2.5 shows as "2s".
        // The value 0 appears only at the very end.
        ValueAnimator.ofInt(5, 0)
    }

    /** 已抽次数 */
    private var drawCount = 0

    companion object {

        /** 延迟初始化实例 */
        @get:JvmName("instance")
        private val instance: LuckyDrawDialogFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Every getInstance call returns this same fragment, so drawCount survives between
            // shows, while onDismiss clears binding so the next show inflates a new one.
            LuckyDrawDialogFragment()
        }

        /** 获取实例 */
        fun getInstance() = instance

        /** The binding and progress label, for the countdown's end listener (LuckyDrawAnimListener). */
        @JvmStatic
        fun getBinding(fragment: LuckyDrawDialogFragment) = fragment.binding

        /**
         * Lets outside helpers such as the countdown's end listener reach the private
         * showProgress.
         */
        @JvmStatic
        fun updateProgressText(fragment: LuckyDrawDialogFragment, drawCount: Int, maxCount: Int) = fragment.showProgress(drawCount, maxCount)
    }

    /** 设置视图 */
    fun setupViews() {
        binding?.let {
            // The header binds to the shared user-assets model, and its badge and avatar are
            // hidden in this dialog.
            it.viewModel = UserAssetsViewModelProvider.getInstance()
            it.headerInfo.badgeImage.setViewGone()
            it.headerInfo.avatarImage.setViewGone()
        }

        // 刷新抽奖盘信息
        refreshWheel()
        // Ads load only outside review mode. If the large banner is not shown, a small banner is
        // tried, and only when that succeeds is the large container cleared and hidden.
        if (!UserPrefs.isReviewMode) {
            binding?.let { bind ->
                BannerAdLoader.getInstance().loadBanner(requireActivity(), bind.mBannerView, 0) { isShow ->
                    if (!isShow) {
                        if (BannerAdHelper.showSmallBanner(bind.mSmallBannerContainer.root, true)) {
                            bind.mBannerView.removeAllViews()
                            bind.mBannerView.setViewGone()
                        }
                    } else {
                        bind.mSmallBannerContainer.root.setViewGone()
                        bind.mBannerView.setViewVisible()
                    }
                }
            }
        }

        // 加载数据
        loadData(requireActivity())
    }

    /** 加载数据 */
    fun loadData(activity: FragmentActivity) {
        // 初始化viewModel
        initViewModel(activity)
        viewModel.start()
    }

    /** 初始化viewModel */
    private fun initViewModel(activity: FragmentActivity) {
        // Keeps the existing ViewModel unless its scope has been cancelled. ViewModelProvider
        // keyed on the activity returns the instance stored for that activity.
        if (!::viewModel.isInitialized || !viewModel.viewModelScope.isActive) {
            viewModel = ViewModelProvider(activity)[LuckyDrawViewModel::class.java]
        }
    }

    fun inflateBinding(): View {
        // 如果binding没有初始化，那就创建一个新的binding实例
        if (binding == null) {
            // The null check lets both initWindow and getContentView call this while getting the
            // same root. Setting lifecycleOwner lets LiveData expressions in the layout update.
            binding = DialogLuckyDrawBinding.inflate(layoutInflater, null, false)
            binding?.lifecycleOwner = this
        }
        // 返回已初始化 binding 持有的跟布局
        return binding!!.root
    }


    override fun getContentView(): View {
        return inflateBinding()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initImmersionBar()
        setupViews()
        bindListeners()
    }

    override fun initWindow() {
        // Removes the decor padding and stretches the window so the dialog covers the whole
        // screen.
        val window = super.requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setWindowAnimations(R.style.DialogAnimationStyle)
        // 视图初始化工作
        inflateBinding()
    }

    override fun initObserver() {
        // 观察抽奖信息变化
        viewModel.infoLiveData.observe(viewLifecycleOwner){
            // 同步抽奖信息变化
            drawCount = it.num
            // 刷新转盘
            refreshWheel()
        }
        // 观察抽奖结果的变化（停止转盘）
        viewModel.resultLiveData.observe(viewLifecycleOwner){ result ->
            viewModel.infoLiveData.value?.items?.let { items ->
                var stopIndex = -1
                // Keeps the index of the last item whose itemId matches the result, converted to a
                // wheel position.
                items.forEachIndexed { index, item ->
                    if (item.itemId == result.itemId) {
                        stopIndex = computeStopIndex(index, items.size)
                    }
                }
                if (stopIndex != -1) {
                    items.find {
                        it.itemId == result.itemId
                    }?.run {
                        spinTo(stopIndex, this, result.todayNum)
                    } ?: kotlin.run {
                        onDrawError()
                    }
                } else {
                    // The result names an item that is not in the current list, so it is treated
                    // as a failed draw.
                    onDrawError()
                }
            }
        }
        // 观察错误变化
        viewModel.errorLiveData.observe(viewLifecycleOwner){
            onDrawError()
        }
        // 观察广告状态变化
        AppEventBus.getInstance().reviewModeEvent().observe(viewLifecycleOwner){
            // Reacts only when the event leaves the app in review mode, removing and releasing the
            // banner that setupViews may have loaded.
            if (UserPrefs.isReviewMode) {
                binding?.mBannerView?.removeAllViews()
                binding?.mBannerView?.setViewGone()
                // 释放广告
                BannerAdLoader.getInstance().releaseBanner()
            }
        }
    }

    override fun getBackgroundDrawable(): ColorDrawable {
        return ColorDrawable(ContextCompat.getColor(requireContext(), R.color.lucky_draw_dialog_bg))
    }

    /**
     * 计算转盘停止的位置，从右往左数第几格
     */
    private fun computeStopIndex(index: Int, totalSize: Int): Int {
        // Gives a 1-based position counted from the right. With 8 items, index 0 → 1, index 1 → 8
        // and index 3 → 6.
        return if (index == 0) {
            1
        } else {
            totalSize + 1 - index
        }
    }

    /** 刷新转轮盘 */
    fun refreshWheel() {
        binding?.run {
            // setupViews calls this before loadData, so on first show the ViewModel may not exist
            // yet. The wheel stays in its loading, disabled state until the infoLiveData
            // observer calls this again with data.
            if (!this@LuckyDrawDialogFragment::viewModel.isInitialized || this@LuckyDrawDialogFragment.viewModel.infoLiveData.value == null) {
                // 数据未就绪
                mLuckyDraw.addLoadingView()
                titleText.isSelected = false
                mLuckyWheelAction.isEnabled = false
                titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.lucky_draw_public_grey))
                return
            }
            this@LuckyDrawDialogFragment.viewModel.infoLiveData.value?.run {
                // Each segment is labelled with its prize amount, so number 50 becomes "+50";
                // segment order follows items, which computeStopIndex relies on.
                val showList: MutableList<String> = mutableListOf()
                items.forEach {
                    showList.add("+${it.number}")
                }
                val createConfig = WheelSurfView.Builder()
                    .setDescriptions(showList.toTypedArray())
                    .setType(1)
                    .setTypeNum(showList.size)
                    .build()
                wheelView.setConfig(createConfig)
                showProgress(num, maxCount)
                // Drawing stays enabled until today's count reaches the maximum. At 3/5 the title
                // is colourful and the button is enabled; at 5/5 both are greyed and disabled.
                val shouldEnable = num != maxCount
                titleText.isSelected = shouldEnable
                mLuckyWheelAction.isEnabled = shouldEnable
                titleText.setTextColor(
                    if (shouldEnable) ContextCompat.getColor(requireContext(), R.color.lucky_draw_title_text_colorful)
                    else ContextCompat.getColor(requireContext(), R.color.lucky_draw_public_grey)
                )
                // 移除初始化转盘标志
                mLuckyDraw.removeLoadingView()
                // The entrance animation plays only while the container is still hidden, so later
                // refreshes just update the wheel. It fades in from alpha 0 and scale 0.8 over 500
                // ms with an overshoot.
                if (!mLuckyDrawCl.isViewVisible()) {
                    requireContext().contentResolver.disableGlobalAnimatorDurationScale()
                    mLuckyDrawCl.apply {
                        alpha = 0f
                        scaleX = 0.8f
                        scaleY = 0.8f
                        // 设置视图为可见状态
                        setViewVisible()

                        // 创建动画（透明度、缩放、弹性插值器）
                        animate()
                            .alpha(1f) // 从透明到不透明
                            .scaleX(1f) // 从0.8倍到正常大小
                            .scaleY(1f) // 从0.8倍到正常大小
                            .setDuration(500L) // 设置动画持续时间，单位毫秒
                            .setInterpolator(OvershootInterpolator(2.5f)) // 使用弹性插值器，稍微有点弹性效果
                            .start() // 开始动画
                    }
                }
                requireContext().contentResolver.disableGlobalAnimatorDurationScale()
                // The action button gets the same entrance but starts 300 ms later, so it appears
                // after the wheel container.
                if (!mLuckyWheelAction.isViewVisible()) {
                    mLuckyWheelAction.apply {
                        // 初始状态设置
                        alpha = 0f
                        scaleX = 0.8f
                        scaleY = 0.8f
                        setViewVisible()

                        // 创建动画
                        animate()
                            .alpha(1f) // 从透明到不透明
                            .scaleX(1f) // 从0.8到正常
                            .scaleY(1f) // 从0.8到正常
                            .setDuration(500L) // 设置动画持续时间
                            .setInterpolator(OvershootInterpolator(2.5f)) // 使用弹性插值器，稍微有点弹性效果
                            .setStartDelay(300L) // 延迟启动
                            .start() // 启动动画
                    }
                }
            }

        }
    }

    /** 沉浸式状态栏 */
    fun initImmersionBar() {
        // Tints the status and navigation bars with the dialog background colour, with
        // dark-mode-aware icon colours.
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标的颜色
            .statusBarColor(R.color.lucky_draw_dialog_bg)     //状态栏颜色
            .navigationBarColor(R.color.lucky_draw_dialog_bg)  //导航栏颜色
            .init()
    }


    /** 显示Loading动画 */
    private fun showLottie() {
        binding?.loadingAnimation?.setViewVisible()
    }


    /** 隐藏Loading动画 */
    private fun hideLottie() {
        binding?.loadingAnimation?.setViewGone()
    }

    /** 重试监听器 */
    internal class RetryListener(private val fragment: LuckyDrawDialogFragment) : RetryCallback {
        /**
         * Hides the loading animation and restarts the countdown from the current drawCount. If
         * info has not loaded, nothing restarts.
         */
        override fun onRetry() {
            fragment.hideLottie()
            fragment.viewModel.infoLiveData.value?.maxCount?.let {
                // 重新开启倒计时
                fragment.startCountdown(fragment.drawCount, it)
            }
        }
    }

    /** 广告格式回调监听器 */
    internal class AdFormListener(private val fragment: LuckyDrawDialogFragment) : AdFormCallback {
        /**
         * The adForm value is not used. The draw request carries drawCount, and its outcome comes
         * back through resultLiveData or errorLiveData, and both paths hide this loading
         * animation.
         */
        override fun onAdFormResult(adForm: String) {
            // 显示Loading动画
            fragment.showLottie()
            fragment.viewModel.drawPrize(fragment.drawCount)
        }
    }

    /**
     * Returns its input unchanged, making the countdown linear so each displayed second takes
     * about the same time.
     */
    private fun identityInterpolate(f: Float) = f;

    /** 开始倒计时 */
    private fun startCountdown(drawCount: Int, maxCount: Int) {
        // The button stays disabled for the whole countdown. The animator's end listener is what
        // makes drawing possible again.
        binding?.run {
            titleText.isSelected = false
            mActionIv.setViewGone()
            mLuckyWheelAction.isEnabled = false
        }
        countdownAnimator.duration = 6000L
        countdownAnimator.disableAnimatorDurationScale(requireContext().contentResolver)
        countdownAnimator.interpolator = TimeInterpolator { input: Float -> identityInterpolate(input) };
        // The animator is reused: the previous countdown's listeners are removed first.
        countdownAnimator.removeAllUpdateListeners()
        countdownAnimator.removeAllListeners()
        // 设置监听回调
        countdownAnimator.addUpdateListener {
            binding?.run {
                if (titleText.isSelected) {
                    titleText.isSelected = false
                }
                if (mActionIv.isViewVisible()) {
                    mActionIv.setViewGone()
                }
                if (mLuckyWheelAction.isEnabled) {
                    mLuckyWheelAction.isEnabled = false
                }
                titleText.text = "${it.animatedValue as Int}s"
                titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.lucky_draw_public_grey))
            }
        }
        // The end of the countdown is handled by LuckyDrawAnimListener, which reaches this
        // fragment through getBinding and updateProgressText.
        countdownAnimator.addListener(LuckyDrawAnimListener(this, drawCount, maxCount))
        countdownAnimator.start()
    }

    /** 显示最新进度 */
    private fun showProgress(drawCount: Int, maxCount: Int) {
        // Shows progress as "drawn/max", for example "3/5".
        binding?.titleText?.text = "$drawCount/$maxCount"
    }

    /** 转轮盘至指定位置 */
    private fun spinTo(stopIndex: Int, prizeItem: LuckyDrawItem, todayCount: Int) {
        hideLottie()
        // The listener is replaced on every spin, so only the current prize is credited when the
        // wheel stops.
        binding?.wheelView?.setRotateListener(object : WheelRotateListener {
            override fun onSpinUpdate(valueAnimator: ValueAnimator) {}

            override fun onSpinEnd(index: Int, text: String) {
                handlePrizeItem(prizeItem, todayCount)
            }
        })
        binding?.wheelView?.startRotate(stopIndex)
    }

    /** 处理获取到的奖品 */
    private fun handlePrizeItem(prizeItem: LuckyDrawItem, todayNum: Int) {
        // 更新已抽次数
        drawCount = todayNum
        // Type 1 adds to the ticket count and type 2 adds to the trophy count. Any other type
        // credits nothing locally, but the success dialog is still shown.
        when (prizeItem.type) {
            1 -> {
                // 增加战力分
                UserAssetManager.setTicketNum(UserPreferenceStore.ticketNum + prizeItem.number)
            }

            2 -> {
                // 增加奖杯
                UserAssetManager.setTrophyNum(UserPreferenceStore.trophyNum + prizeItem.number)
            }
        }

        SuccessDialogFragment.newInstance(prizeItem.type, prizeItem.number).run {
            setOnConfirmAction {
                // At the daily maximum, only the final progress is shown; otherwise the countdown
                // gates the next draw. If info is null, neither branch does anything.
                if (drawCount == viewModel.infoLiveData.value?.maxCount) {
                    // 当前进度显示
                    viewModel.infoLiveData.value?.let {
                        showProgress(drawCount, it.maxCount)
                    }
                } else {
                    // 开始倒计时
                    viewModel.infoLiveData.value?.maxCount?.let { startCountdown(drawCount, it) }
                }
            }
            show(this@LuckyDrawDialogFragment.parentFragmentManager, "success")
        }
    }

    /** 抽奖出错处理方法 */
    private fun onDrawError() {
        // Follows the same branch as the success dialog's confirm action, so a failed draw still
        // ends either in final progress or in a new countdown.
        showToast(getString(R.string.lucky_draw_error))
        hideLottie()
        if (drawCount == viewModel.infoLiveData.value?.maxCount) {
            // 当前进度显示
            viewModel.infoLiveData.value?.let {
                showProgress(drawCount, it.maxCount)
            }
        } else {
            // 开始倒计时
            viewModel.infoLiveData.value?.maxCount?.let { startCountdown(drawCount, it) }
        }
    }

    /** 绑定监听器 */
    private fun bindListeners() {
        // The draw button ignores repeat taps within 1000 ms, and the listener is given this
        // fragment and the binding to start a draw. The icon closes the dialog.
        binding?.let {
            // 防重复点击，间隔1000毫秒
            it.mLuckyWheelAction.setOnClickListener(ThrottledClickListener(it.mLuckyWheelAction, 1000L, this, it))
            it.iconImage.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Releases the banner and drops the binding, because the singleton fragment is reused and must
     * inflate a new view next time. The gc calls only request a collection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        BannerAdLoader.getInstance().releaseBanner()
        binding?.unbind()
        binding = null
        // 告诉JVM进行垃圾回收
        Runtime.getRuntime().gc()
        System.gc()
    }

}
