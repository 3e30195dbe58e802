/*
 * Lists exchange records with pull-to-refresh and paging. Starting the screen auto-refreshes,
 * which asks ExchangeRecordViewModel for page 1 with load type 0, and loading more asks for
 * pageNumber with type 1. Each ExchangeRecordBean replaces the list for type 0 or appends to it
 * otherwise, and sets pageNumber from nextPage. The state LiveData ends the indicator and shows a
 * tap-to-retry empty view when no rows are held. Both handlers read getType(), so it must still
 * hold the type of the request the reply belongs to.
 */
package com.beldelia.boombattle.ui.exchange.activity

import android.os.Bundle
import android.view.View
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.exchange.ExchangeRecordBean
import com.beldelia.boombattle.databinding.ActivityRecordCommonBinding
import com.beldelia.boombattle.ui.exchange.adapter.ExchangeRecordAdapter
import com.beldelia.boombattle.ui.exchange.viewmodel.ExchangeRecordViewModel
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityBindingProperty
import unnamed.ResourceUtils
import unnamed.SubmitState
import unnamed.setEmptyView
import unnamed.setRefreshLoadMoreListeners
import unnamed.setRefreshLoadingState
import unnamed.StatusBarUtils

class ExchangeRecordActivity : BaseActivity() {
    private val binding: ActivityRecordCommonBinding by ActivityBindingProperty(this, R.layout.activity_record_common)
    private val adapter by lazy { ExchangeRecordAdapter() }
    private lateinit var mViewModel: ExchangeRecordViewModel
    /**
     * Page that the next load-more asks for; it starts at 2 because refresh always fetches page 1.
     * Example: refresh replies with nextPage 2, load more asks for page 2, and its reply with
     * nextPage 3 sets up the following request.
     */
    private var pageNumber = 2

    override fun onCreateContent(savedInstanceState: Bundle?) {
        initView()
        setupRecycler()
        setupRefresh()
        setupClickListeners()
        // Runs last, so the listeners from setupRefresh are already set when autoRefresh fires
        // them.
        loadFirstPage()
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this)
    }

    override fun initViewModel() {
        mViewModel = createViewModel(ExchangeRecordViewModel::class.java)
    }

    private fun initView() {
        binding.setTitle(getString(R.string.title_exchange_record))
    }

    override fun observeViewModel() = with(mViewModel) {
        // The cast throws ClassCastException if this LiveData ever emits something other than an
        // ExchangeRecordBean.
        getLiveData().observe(this@ExchangeRecordActivity) { onRecordsChanged(it as ExchangeRecordBean) }
        stateLiveData().observe(this@ExchangeRecordActivity, ::onRefreshLoaded)
    }

    private fun setupRecycler(): Unit = with(binding.recyclerView) {
        // Added only once, so running this again does not stack the spacing.
        if (itemDecorationCount == 0) {
            addItemDecoration(RecyclerViewSpacesItemDecoration(ResourceUtils.getDimensionPixelSize(R.dimen.dp_26)))
        }
        adapter = this@ExchangeRecordActivity.adapter
    }

    private fun loadFirstPage() {
        binding.mRefreshLayout.autoRefresh()
    }

    private fun setupClickListeners() {
        binding.header.icon.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    // the second argument is the load type: 0 refreshes, 1 loads more
    private fun setupRefresh() {
        binding.mRefreshLayout.setRefreshLoadMoreListeners(
            { mViewModel.loadPage(1, 0) },
            { mViewModel.loadPage(pageNumber, 1) },
        )
    }

    private fun onRecordsChanged(bean: ExchangeRecordBean) {
        // The last request's load type goes to the refresh layout, and the branch below switches
        // on the same value.
        binding.mRefreshLayout.setRefreshLoadingState(
            mViewModel.getType(),
            bean.isLast
        )
        // Set before the branch, so the next load-more uses it whether this reply refreshed or
        // appended.
        pageNumber = bean.nextPage
        when (mViewModel.getType()) {
            0 -> {
                if (bean.log.isNotEmpty()) {
                    adapter.setList(bean.log)
                } else {
                    adapter.setList(bean.log)
                    // Tapping the empty view calls autoRefresh() again, the same call loadFirstPage makes.
                    adapter.setEmptyView(this) {
                        binding.mRefreshLayout.autoRefresh()
                    }
                }
            }
            else -> adapter.addData(bean.log)
        }
    }

    private fun onRefreshLoaded(state: SubmitState?) {
        // Passes false as the last-page flag, where onRecordsChanged passes bean.isLast.
        binding.mRefreshLayout.setRefreshLoadingState(mViewModel.getType(), false)
        // The empty view and its retry tap are set only when no rows are held, so a state change
        // after rows have loaded leaves them shown.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(this) {
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }
}
