/*
 * Shows a full-screen treasure chest dialog whose open button moves through loading, countdown and
 * ready states, driven by an activity-scoped TreasureChestViewModel. Data flows from the view
 * model's LiveData into endTime, which holds an absolute wall-clock deadline in milliseconds (or
 * null while nothing is known); each change to endTime re-runs refreshButtonState. When a chest
 * result arrives, onBoxLoaded adds the reward to the user's assets and moves the button's Lottie
 * animation from its idle loop to an opening segment. The binding is inflated lazily by rootView
 * and released, together with the timer and banner, in onDismiss. Every caller of the companion
 * gets the same fragment object.
 */
package com.beldelia.boombattle.ui.treasurechest.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.treasurechest.TreasureChestBean
import com.beldelia.boombattle.databinding.DialogTreasureChestBinding
import com.beldelia.boombattle.ui.treasurechest.viewmodel.TreasureChestViewModel
import com.beldelia.boombattle.utils.LifeCountdownTimer
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.gyf.immersionbar.ImmersionBar
import unnamed.BannerAdHelper
import unnamed.BoxOpenListener
import unnamed.BannerAdLoader
import unnamed.DebouncedClickListener
import unnamed.LocaleUtils
import unnamed.ScopeUtils
import unnamed.SubmitState
import unnamed.TimerPulseListener
import unnamed.UserAssetManager
import unnamed.UserAssetsViewModelProvider
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import unnamed.AppEventBus
import unnamed.disableGlobalAnimatorDurationScale
import unnamed.removeLoadingView
import unnamed.addLoadingView
import unnamed.setViewGone
import unnamed.setViewVisible

/**
 * Because one fragment object is reused for every show, onDismiss nulls the binding and timer so
 * the next show starts from a freshly inflated layout.
 */
class TreasureChestDialogFragment : BaseDialogFragment() {
    companion object {

        /**
         * Built on first access under a lock, so concurrent first callers still get one shared
         * fragment; getInstance returns that same object.
         */
        @get:JvmName("instance")
        val instance: TreasureChestDialogFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TreasureChestDialogFragment()
        }

        fun getInstance() = instance
    }

    /**
     * Null before rootView first inflates it and again after onDismiss; the safe calls below make
     * UI updates do nothing while it is null.
     */
    var binding: DialogTreasureChestBinding? = null
    /**
     * Replaced on every refreshButtonState call; it is cancelled in onDismiss and when
     * updateCountdownText finds the deadline reached.
     */
    private var countdownTimer: LifeCountdownTimer? = null
    /**
     * Assigned only by ensureViewModel; refreshButtonState checks isInitialized because it can run
     * before loadData has assigned it.
     */
    lateinit var mViewModel: TreasureChestViewModel
    override fun createView(): View { return rootView }
    /**
     * refreshButtonState runs before initViews, and initViews is what ends in loadData, so on the
     * first show the button starts in its loading state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupImmersionBar()
        refreshButtonState()
        initViews()
        bindClickListeners()
    }

    /**
     * The casts assume both bean LiveData carry TreasureChestBean; pageLiveData and resultLiveData
     * both end up posting to endTime, whose observer redraws the button.
     */
    override fun observeData() {
        mViewModel.pageLiveData.observe(viewLifecycleOwner) { bean -> onBeanUpdated(bean as TreasureChestBean) }
        mViewModel.resultLiveData.observe(viewLifecycleOwner) { bean -> onBoxLoaded(bean as TreasureChestBean?) }
        mViewModel.endTime.observe(viewLifecycleOwner) { endTime -> onTimerTick(endTime) }
        mViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading -> onLoadingChanged(loading) }
        AppEventBus.instance.reviewModeEvent().observe(viewLifecycleOwner) { onReviewModeChanged(it) }
    }

    override fun setupWindow() {
        val window = requireDialog().window
        window?.decorView?.setPadding(0, 0, 0, 0)
        // MATCH_PARENT both ways, so the dialog window fills the screen; zero decor padding removes
        // the default inset around it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setWindowAnimations(R.style.dialog_sky_bs_anim_fade)
        // Inflates the binding if it does not exist yet
        rootView
    }

    override fun createBackground(): ColorDrawable {
        return ColorDrawable(ContextCompat.getColor(requireContext(), R.color.color_background))
    }

    /**
     * The timer is cancelled before the binding is dropped; nulling binding makes the next
     * rootView access inflate a new layout for the reused fragment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        BannerAdLoader.getInstance().releaseBanner()
        countdownTimer?.cancel()
        countdownTimer = null
        binding?.unbind()
        binding = null
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * Read by both createView and setupWindow; whichever runs first inflates the layout, and later
     * reads return the same root.
     */
    val rootView: View
        get() {
            if (binding == null) {
                binding = DialogTreasureChestBinding.inflate(layoutInflater, null, false)
                // Let LiveData bindings follow this fragment's lifecycle
                binding?.setLifecycleOwner(this)
            }
            return binding!!.root
        }

    fun initViews() {

        binding?.apply {
            binding!!.setViewModel(UserAssetsViewModelProvider.getInstance())
            binding!!.reportMessageHeader.badgeImage.setViewGone()
            binding!!.reportMessageHeader.avatarImage.setViewGone()

            val imageView: ImageView = secondImageView
            val newImageResId =
                // Check language code
                when (LocaleUtils.getLocaleTag()) {
                    // Simplified Chinese, China
                    "zh-CN" -> R.drawable.treasure_chest_title_zh
                    // Traditional Chinese, Hong Kong
                    "zh-HK" -> R.drawable.treasure_chest_title_tw
                    // Traditional Chinese, Taiwan
                    "zh-TW" -> R.drawable.treasure_chest_title_tw
                    // Default English
                    else -> R.drawable.treasure_chest_title_en
                }
            imageView.setImageResource(newImageResId)
            requireContext().contentResolver.disableGlobalAnimatorDurationScale()

            // Set initial state: transparent and slightly shrunk
            imageView.alpha = 0f
            imageView.scaleX = 0.8f
            imageView.scaleY = 0.8f
            imageView
                .animate()
                // Fade in + zoom to 1x + large rebound effect
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                // 500ms duration (quick but noticeable)
                .setDuration(500)
                // Rebound effect
                .setInterpolator(OvershootInterpolator(2.5f))
                .start()

            // Loop frames 1-45 of the Lottie animation on the button
            binding!!.secondLottieAnimation.setMinAndMaxFrame(1, 45)
            binding!!.secondLottieAnimation.setRepeatCount(LottieDrawable.INFINITE)
            binding!!.secondLottieAnimation.playAnimation()

            // --- Main animation (Lottie): delay 250 milliseconds ---
            requireContext().contentResolver.disableGlobalAnimatorDurationScale()

            val lottieView: LottieAnimationView = secondLottieAnimation
            lottieView.alpha = 0f // Don't set scale, keep original size
            lottieView
                .animate()
                .alpha(1f)
                .setDuration(500)
                .setStartDelay(250) // Start 250ms after the title
                .start()

            // --- Button animation (frame layout): delay 550 milliseconds ---
            requireContext().contentResolver.disableGlobalAnimatorDurationScale()

            // Staggered entrance: title at 0 ms, Lottie at 250 ms, button at 550 ms, each lasting
            // 500 ms, so the last finishes at 1050 ms.
            val button: View = secondFrameLayout
            // Set initial state: transparent and slightly smaller (e.g., 0.8)
            button.alpha = 0f
            button.scaleX = 0.8f
            button.scaleY = 0.8f
            button
                .animate()
                // To 1x, rebound
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(500)
                .setStartDelay(550)
                .setInterpolator(OvershootInterpolator(2.5f)) // Rebound effect
                .start()
        }


        // Only show ads when not in review mode
        if (!UserPrefs.instance.isReviewMode) {
            // On failure the large banner is cleared and hidden only if the small banner could be
            // shown; otherwise the large container is left as it is.
            binding?.apply {
                BannerAdLoader.getInstance().loadBanner(requireActivity(), mBannerView, 0) { isLoaded ->
                    if (!isLoaded) { // Error
                        // Remove this container view
                        if (BannerAdHelper.showSmallBanner(
                                mSmallBannerContainer.root,
                                true
                            )
                        ) {
                            mBannerView.removeAllViews()
                            mBannerView.setViewGone()
                        }
                    } else { // Loaded normally
                        mSmallBannerContainer.root.setViewGone()
                        mBannerView.setViewVisible()
                    }
                }
            }
        }

        // Runs last, after the views, animations and banner are set up.
        loadData(requireActivity())
    }

    /**
     * remainTimeByMS is relative, so adding the current time gives an absolute deadline: 90,000 ms
     * remaining at time T gives T + 90,000. postValue delivers the value later on the main thread.
     */
    private fun onBeanUpdated(bean: TreasureChestBean) {
        mViewModel.endTime.postValue(bean.remainTimeByMS + System.currentTimeMillis())
    }


    /**
     * bean must be non-null or the !! throws; if boxInfo is null, endTime becomes null and the
     * button returns to its loading state.
     */
    private fun onBoxLoaded(bean: TreasureChestBean?) {
        binding?.lottieAnimation?.setViewGone()

        mViewModel.endTime.postValue(bean!!.boxInfo?.let { it.remainTimeByMS + System.currentTimeMillis() })

        // Type 1 adds number to the stored ticket count and type 2 to the trophy count; any other
        // type changes no assets, and a null number throws.
        when (bean.boxInfo?.type) {
            1 -> UserAssetManager.setTicketNum(
                UserPreferenceStore.instance.ticketNum + bean.boxInfo!!.number!!
            )

            2 -> UserAssetManager.setTrophyNum(
                UserPreferenceStore.instance.trophyNum + bean.boxInfo!!.number!!
            )

            else -> {}
        }

        // Finish the current pass, then play frames 46-75 of the Lottie animation
        binding?.secondLottieAnimation?.apply {
            // Dropping the repeat count to zero lets the current 1-45 loop pass run to its end,
            // which triggers the listener below exactly once.
            repeatCount = 0
            resumeAnimation()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Lottie reports a cancel as an end too: without this, cancelAnimation() would call this again
                    removeAnimatorListener(this)
                    cancelAnimation()
                    // The opening segment plays once with BoxOpenListener attached; that listener
                    // receives the bean, this Lottie view and the fragment.
                    setMinAndMaxFrame(46, 75)
                    repeatCount = 0
                    resumeAnimation()
                    addAnimatorListener(
                        BoxOpenListener(
                            bean, this@apply, this@TreasureChestDialogFragment
                        )
                    )
                    playAnimation()
                }
            })
        }
    }

    /**
     * The tick value is ignored; refreshButtonState rereads mViewModel.endTime.value itself.
     */
    private fun onTimerTick(endTime: Long?) {
        refreshButtonState()
    }

    /**
     * Any loading state change, whatever its value, hides the lottieAnimation view.
     */
    private fun onLoadingChanged(loading: SubmitState?) {
        binding?.lottieAnimation?.setViewGone()
    }

    /**
     * Only reacts when review mode is on; switching it off does not bring the banner back.
     */
    private fun onReviewModeChanged(ignored: Unit) {
        // In review mode the banner is removed
        if (UserPrefs.instance.isReviewMode) {
            binding?.mBannerView?.removeAllViews()
            binding?.mBannerView?.setViewGone()
            BannerAdLoader.getInstance().releaseBanner()
        }
    }

    /**
     * ensureViewModel runs first so requestChests always targets a model whose scope is active.
     */
    fun loadData(activity: FragmentActivity) {
        ensureViewModel(activity)
        mViewModel.requestChests()
    }


    /**
     * The model is scoped to the activity, so ViewModelProvider returns the existing instance if
     * there is one and it outlives this dialog; it is fetched again only when none is assigned yet
     * or its scope has been cancelled.
     */
    fun ensureViewModel(activity: FragmentActivity) {

        // If viewModel is not initialized, or viewModelScope is not active (destroyed), recreate it
        if (!::mViewModel.isInitialized || !ScopeUtils.isActive(mViewModel.viewModelScope)) {
            // Get the ViewModel from the activity's provider
            mViewModel = ViewModelProvider(activity).get(TreasureChestViewModel::class.java)
            // Note: just create the object here, don't do subscribe logic
        }
    }

    /**
     * The open button goes through DebouncedClickListener with a 1000 ms window; the close image
     * dismisses the dialog.
     */
    fun bindClickListeners() {
        binding?.apply {
            secondFrameLayout.setOnClickListener(
                DebouncedClickListener(
                    secondFrameLayout, 1000, this@TreasureChestDialogFragment
                )
            )
            imageView.setOnClickListener { onCloseClick(it) }
        }
    }
    private fun onCloseClick(v: View?) {
        this.dismiss()
    }

    /**
     * Three states: endTime null means still loading (overlay shown, disabled); a time still ahead
     * means counting down (disabled, text set by updateCountdownText); one reached means ready to
     * open.
     */
    fun refreshButtonState() {
        // A new 1000 ms timer is created on each call, tied to the view lifecycle and feeding
        // TimerPulseListener.
        countdownTimer = LifeCountdownTimer(viewLifecycleOwner, 1000).apply {
            addTimeListener(TimerPulseListener(this@TreasureChestDialogFragment))
        }

        if (::mViewModel.isInitialized && null != mViewModel.endTime.value) {

            binding?.rootLayout?.removeLoadingView()
            // In the countdown branch only the color is set here; the countdown text itself comes
            // from updateCountdownText.
            if (mViewModel.endTime.value!! > System.currentTimeMillis()) {
                binding?.secondFrameLayout?.isEnabled = false
                binding?.textView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_FF878787_80
                    )
                )
            } else {
                binding?.secondFrameLayout?.isEnabled = true
                binding?.textView?.text = getString(R.string.open_now)
                binding?.textView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_01FB9C
                    )
                )
            }
        } else {
            binding?.rootLayout?.addLoadingView()
            binding?.secondFrameLayout?.isEnabled = false
            binding?.textView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_FF878787_80
                )
            )
        }
    }

    /**
     * Does nothing while endTime is null. Once the deadline has passed it cancels the timer and
     * shows "open now" in green; before that it keeps the button disabled and shows the remaining
     * time in grey.
     */
    fun updateCountdownText() {

        val targetTime = mViewModel.endTime.value ?: return
        val currentTime = System.currentTimeMillis()
        if (targetTime <= currentTime) {
            // Countdown ended: stop timer and enable button
            countdownTimer?.cancel()
            if (binding?.secondFrameLayout?.isEnabled == false) {
                binding?.secondFrameLayout?.isEnabled = true
            }
            binding?.textView?.text = getString(R.string.open_now)
            binding?.textView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_01FB9C
                )
            )
        } else {
            // Recomputed from endTime, so the value is always positive here because this branch
            // runs only while the deadline is ahead.
            val duration = mViewModel.endTime.value!! - System.currentTimeMillis()
            if (binding?.secondFrameLayout?.isEnabled == true) {
                binding?.secondFrameLayout?.isEnabled = false
            }
            // Still in countdown: update button text with formatted countdown
            binding?.textView?.text = formatCountdown(duration)
            binding?.textView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_FF878787_80
                )
            )
        }
    }

    /**
     * Truncates to whole seconds: 3,725,400 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown as
     * "01:02:05".
     */
    fun formatCountdown(millis: Long): String {
        val totalSeconds = millis / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        // Hours are not wrapped at 24, so long countdowns show e.g. 25:MM:SS
        val hours = totalSeconds / 3600

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Tints both system bars with the dialog background color; autoDarkModeEnable lets the bar
     * icons switch to dark on a light color.
     */
    fun setupImmersionBar() {
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.color_background)
            .navigationBarColor(R.color.color_background)
            .init()
    }
}
