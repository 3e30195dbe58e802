/*
 * Runs the store tab. It lists SKUs from MainViewModel, launches purchases through BillingManager,
 * and applies verified results to the user's assets. initView wires the header, list and
 * observers, then either requests a load or shows the SKUs already held with a fall-down
 * animation. A tapped row starts a purchase, and the purchase JSON goes to mViewModel.submit. The
 * answer returns through paymentVerifyLiveData to onPaymentVerified. loadingAnimation is a shared
 * spinner that is shown for purchases and retries and hidden by several paths, including SKU
 * arrival, verification, submit state and purchase completion.
 */
package com.beldelia.boombattle.ui.store.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.store.PaymentVerifyBean
import com.beldelia.boombattle.base.bean.store.SkuItem
import com.beldelia.boombattle.databinding.FragmentStoreBinding
import com.beldelia.boombattle.ui.common.dialog.SuccessDialogFragment
import com.beldelia.boombattle.ui.main.viewmodel.MainViewModel
import com.beldelia.boombattle.ui.store.adapter.StoreItemAdapter
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gl.baselibrary.base.fragment.BaseFragment

import unnamed.BillingManager
import unnamed.ContextUtils
import unnamed.FragmentBindingDelegate
import unnamed.AppEventBus
import unnamed.UserAssetManager
import unnamed.UserAssetsViewModelProvider
import unnamed.setEmptyView
import unnamed.setViewGone
import unnamed.setViewVisible

class StoreFragment: BaseFragment() {
    private val binding by FragmentBindingDelegate(FragmentStoreBinding::class.java, this)
    private lateinit var mViewModel: MainViewModel
    /**
     * Set in initView, so onResume only reloads after mViewModel has been assigned and the view
     * has been wired.
     */
    private var hasLoaded = false
    /**
     * One adapter per fragment instance; setupRecyclerView attaches it to the list each time it
     * runs.
     */
    private val storeAdapter : StoreItemAdapter by lazy { StoreItemAdapter() }
    private val adapter: StoreItemAdapter get() =storeAdapter
    override fun getContentView(): View {
        return binding.root
    }

    override fun initParam(savedInstanceState: Bundle?) {
    }

    override fun initViewModel() {
        mViewModel = getViewModel(MainViewModel::class.java)
    }

    override fun initView() {
        hasLoaded = true
        binding.viewModel =UserAssetsViewModelProvider.getInstance()
        setupHeaderIcons()
        setupRecyclerView()
        observeData()

        // If skuLiveData already holds items, they are shown with the animation and no new load is
        // requested.
        val currentSkus = mViewModel.skuLiveData.value
        if (currentSkus.isNullOrEmpty()) {
            // Installing the empty view first gives the user a retry target while the load runs.
            showSkus(emptyList())
            mViewModel.load()
        } else {
            // The fall-down animation is only started when none is running, so an unfinished
            // animation is not restarted.
            if (binding.recyclerView.layoutAnimation == null ||
                binding.recyclerView.layoutAnimation!!.isDone
            ) {
                val animation = AnimationUtils.loadLayoutAnimation(
                    requireContext(), R.anim.layout_animation_fall_down
                )
                binding.recyclerView.layoutAnimation = animation
                showSkus(currentSkus)
                binding.recyclerView.scheduleLayoutAnimation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val currentSkus = mViewModel.skuLiveData.value
        // Retries while the list is still empty, for example after a failed load, each time the
        // fragment resumes.
        if ((currentSkus.isNullOrEmpty()) && hasLoaded) {
            mViewModel.load()
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView

        // Skips adding the decoration when one is already present, so spacing does not stack if
        // this runs again on the same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    ContextUtils.dpToPx(18f),
                    ContextUtils.dpToPx(8f),
                    ContextUtils.dpToPx(18f),
                    ContextUtils.dpToPx(8f)
                )
            )
        }
        recyclerView.adapter = adapter

        // pos indexes adapter.data; rows whose skuDetails is null ignore the tap and show no
        // spinner.
        adapter.setOnItemClickListener { _, _, pos ->
            val skuDetails = adapter.data[pos].skuDetails
            if (skuDetails != null) {
                setViewVisible(binding.loadingAnimation)
                // The loading view covers the purchase and is hidden in onFinally. The purchase
                // JSON goes to the view model for verification, and the result returns through
                // paymentVerifyLiveData to onPaymentVerified.
                BillingManager.getInstance().launchPurchase(requireActivity(), skuDetails)
                    .onSuccess { json ->
                        verifyPurchase(json)
                    }
                    .onFinally {
                        if (binding.loadingAnimation.visibility == View.VISIBLE) {
                            setViewGone(binding.loadingAnimation)
                        }
                    }
            }
        }
    }

    private fun setupHeaderIcons() {
        binding.headerInfo.levelLabel.isSelected = true
        binding.headerInfo.goldText.isSelected = true
        binding.headerInfo.diamondText.isSelected = true
        setViewGone(binding.headerInfo.badgeImage)
        setViewGone(binding.headerInfo.avatarImage)
    }

    /**
     * A non-empty list replaces the adapter data. An empty list installs an empty view whose click
     * shows the spinner and reloads.
     */
    private fun showSkus(skus: List<SkuItem>) {
        // 隐藏加载动画
        if (binding.loadingAnimation.visibility == View.VISIBLE) {
            setViewGone(binding.loadingAnimation)
        }

        if (skus.isNotEmpty()) {
            adapter.setList(skus)
        } else {
            adapter.setEmptyView(requireContext()) {
                setViewVisible(binding.loadingAnimation)
                mViewModel.load()
            }
        }
    }
    /**
     * A null bean only hides the spinner. Each non-null count is converted with toInt and written
     * with a set call, so a ticketNum of 5 makes the stored tickets 5.
     */
    private fun onPaymentVerified(bean: PaymentVerifyBean?) {

        // 隐藏加载动画
        if (binding.loadingAnimation.visibility == View.VISIBLE) {
            setViewGone(binding.loadingAnimation)
        }

        // Update user assets
        bean?.ticketNum?.let { UserAssetManager.setTicketNum(it.toInt()) }
        bean?.trophyNum?.let { UserAssetManager.setTrophyNum(it.toInt()) }
        bean?.goldNum?.let { UserAssetManager.setGoldNum(it.toInt()) }

        // Show success -only if tickets were purchased/awarded
        val tickets = bean?.ticketNum
        // The dialog appears whenever ticketNum is present, including when it is 0, and is shown
        // on the child fragment manager.
        if (tickets != null) {
            SuccessDialogFragment.newInstance(1, tickets.toInt(), true)
                .show(childFragmentManager, "success")
        }
    }

    private fun observeData() {
        mViewModel.paymentVerifyLiveData.observe(viewLifecycleOwner) { bean ->
            onPaymentVerified(bean)
        }

        // The first non-empty list that reaches an empty adapter gets the animated fill and
        // returns early. Later emissions go through showSkus, which replaces the list or installs
        // the empty view.
        mViewModel.skuLiveData.observe(viewLifecycleOwner) { skus ->
            if (adapter.data.isEmpty() && skus.isNotEmpty()) {
                // 隐藏加载动画
                if (binding.loadingAnimation.visibility == View.VISIBLE) {
                    setViewGone(binding.loadingAnimation)
                }
                if (binding.recyclerView.layoutAnimation == null ||
                    binding.recyclerView.layoutAnimation!!.isDone
                ) {
                    val animation = AnimationUtils.loadLayoutAnimation(
                        requireContext(), R.anim.layout_animation_fall_down
                    )
                    binding.recyclerView.layoutAnimation = animation
                    adapter.setList(skus)
                    binding.recyclerView.scheduleLayoutAnimation()
                }
                return@observe
            }
            showSkus(skus)
        }

        // Any submit state hides the spinner, which also covers a failed verification that never
        // reaches onPaymentVerified.
        mViewModel.submitStateLiveData.observe(viewLifecycleOwner) {
            // 隐藏加载动画
            if (binding.loadingAnimation.visibility == View.VISIBLE) {
                setViewGone(binding.loadingAnimation)
            }
        }

        // A refresh event re-runs the fall-down animation and redraws all rows from the current
        // data without requesting a new load.
        AppEventBus.getInstance().refreshLiveData.observe(viewLifecycleOwner) {
            if (binding.recyclerView.layoutAnimation == null ||
                binding.recyclerView.layoutAnimation!!.isDone) {
                val animation = AnimationUtils.loadLayoutAnimation(
                    requireContext(), R.anim.layout_animation_fall_down
                )
                binding.recyclerView.layoutAnimation = animation
                adapter.notifyDataSetChanged()
                binding.recyclerView.scheduleLayoutAnimation()
            }
        }
    }

    private fun verifyPurchase(purchaseJson: String) {
        mViewModel.submit(purchaseJson)
    }

    companion object {
        /**
         * Creates a new fragment with no arguments, since initParam reads nothing.
         */
        fun createFragment() : StoreFragment{
            return StoreFragment()
        }
    }
}
