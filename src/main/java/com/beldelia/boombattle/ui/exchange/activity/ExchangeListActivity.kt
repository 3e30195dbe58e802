/*
 * Shows exchangeable gift cards in a two-column grid and opens an exchange page for the card
 * tapped. onCreateContent sets up the grid and the header taps, covers the root with a loading
 * view and asks ExchangeListViewModel to load. The list LiveData then fills the adapter with an
 * entry animation, while the state LiveData only clears the loading view. A tapped card is sent
 * under "PARAM_CARD" to one of two exchange pages, chosen by its cardId, after a 100 ms delay on
 * the main looper.
 */
package com.beldelia.boombattle.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.exchange.ExchangeCardBean
import com.beldelia.boombattle.base.bean.exchange.GiftCard
import com.beldelia.boombattle.databinding.ActivityExchangeListBinding
import com.beldelia.boombattle.ui.exchange.adapter.ExchangeCardsAdapter
import com.beldelia.boombattle.ui.exchange.viewmodel.ExchangeListViewModel
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityViewBindingDelegate
import unnamed.ResourceUtils
import unnamed.SubmitState
import unnamed.addLoadingView
import unnamed.removeLoadingView
import unnamed.StatusBarUtils

class ExchangeListActivity : BaseActivity() {
    private val binding by ActivityViewBindingDelegate(ActivityExchangeListBinding::class.java, this)
    /**
     * Assigned in initViewModel; any read before that, such as load() in loadCards, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: ExchangeListViewModel
    /**
     * One lazy instance is both attached to the grid and read by onItemClicked, so positions from
     * the grid index its data.
     */
    private val adapter by lazy { ExchangeCardsAdapter() }

    override fun onCreateContent(bundle: Bundle?) {
        setupRecycler()
        loadCards()
        setupClickListeners()
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this, R.color.white)
    }

    override fun initViewModel() {
        mViewModel = createViewModel(ExchangeListViewModel::class.java)
    }

    override fun observeViewModel() = with(mViewModel) {
        getListLiveData().observe(this@ExchangeListActivity, ::onCardsChanged)
        stateLiveData().observe(this@ExchangeListActivity, ::onLoadingChanged)
    }

    private fun setupRecycler(): Unit = with(binding.itemList) {
        // Two spans per row, scrolling vertically and not reversed.
        layoutManager = GridLayoutManager(this@ExchangeListActivity, 2, GridLayoutManager.VERTICAL, false)
        adapter = this@ExchangeListActivity.adapter
        // Adding only when none exist keeps the spacing from doubling if this runs again on the
        // same RecyclerView.
        if (itemDecorationCount == 0) {
            addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    ResourceUtils.getDimensionPixelSize(R.dimen.dp_15), ResourceUtils.getDimensionPixelSize(R.dimen.dp_23),
                    ResourceUtils.getDimensionPixelSize(R.dimen.dp_15), ResourceUtils.getDimensionPixelSize(R.dimen.dp_23)
                )
            )
        }
        this@ExchangeListActivity.adapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }
    }

    private fun loadCards(): Unit = with(binding) {
        // The loading view stays until either observer runs, since both remove it.
        this.root.addLoadingView()
        mViewModel.load()
    }

    private fun setupClickListeners(): Unit = with(binding) {
        secondImage.setOnClickListener(::onRecordClicked)
        firstImage.setOnClickListener(::onBackClicked)
    }

    /**
     * A null bean still clears the loading view but leaves the current list and its animation
     * untouched.
     */
    private fun onCardsChanged(bean: ExchangeCardBean?) {
        binding.root.removeLoadingView()
        bean?.also {
            // The controller is set before setList and scheduled after it, so the newly bound
            // items play R.anim.layout_animation on every delivery.
            val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
            binding.itemList.layoutAnimation = controller
            adapter.setList(it.giftCards)
            binding.itemList.scheduleLayoutAnimation()
        }
    }

    /**
     * Any state, null included, only clears the loading view; the value itself is not read.
     */
    private fun onLoadingChanged(state: SubmitState?) {
        binding.root.removeLoadingView()
    }

    private fun onRecordClicked(v: View) {
        with(Intent(this, ExchangeRecordActivity::class.java)) {
            // With CLEAR_TOP, an ExchangeRecordActivity already in the task comes forward and the
            // activities above it close, rather than a second copy being stacked.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
        }
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Position indexes the adapter's own data.
        val item = this.adapter.data[position]
        // card id 1 is exchanged through WeChat, all others use the default page
        if (item.cardId == 1) {
            // Both branches defer the launch by 100 ms through a new Handler on the main looper.
            Handler(mainLooper).postDelayed({
                openWeChatExchange(item)
            }, 100)
        } else {
            Handler(mainLooper).postDelayed({
                openDefaultExchange(item)
            }, 100)
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun openWeChatExchange(item: GiftCard) {
        val intent = Intent(this, ExchangeWeChatActivity::class.java)
        // The receiving page reads the card back with this same key.
        intent.putExtra("PARAM_CARD", item)
        startActivity(intent)
    }

    private fun openDefaultExchange(item: GiftCard) {
        val intent = Intent(this, ExchangeDefaultActivity::class.java)
        intent.putExtra("PARAM_CARD", item)
        startActivity(intent)
    }
}
