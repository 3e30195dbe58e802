/*
 * Lists the user's gold records with pull-to-refresh and paged load-more. initData wires the
 * title, the listeners, the list and the back button, then triggers a refresh that requests page 1
 * with type 0. Results come back on resultLiveData, where the view model's type decides whether
 * the page replaces the rows (0) or is appended. Errors come back on loadingState.
 */
package com.beldelia.boombattle.ui.user.activity

import android.os.Bundle
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.ActivityRecordCommonBinding
import com.beldelia.boombattle.ui.user.adapter.GoldRecordAdapter
import com.beldelia.boombattle.ui.user.viewmodel.GoldRecordViewModel
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityBindingProperty
import unnamed.ResourceUtils
import unnamed.StatusBarUtils
import unnamed.setEmptyView
import unnamed.setRefreshLoadMoreListeners
import unnamed.setRefreshLoadingState

class GoldRecordActivity : BaseActivity() {
    private val binding : ActivityRecordCommonBinding by ActivityBindingProperty(this, R.layout.activity_record_common)
    private val adapter : GoldRecordAdapter by lazy(GoldRecordAdapterProvider)
    private lateinit var mViewModel: GoldRecordViewModel
    /**
     * Page requested by the next load-more. It is reset to 2 after each refresh, since a refresh
     * covers page 1, and it grows by one per appended page: after pages 2 and 3 are appended it
     * holds 4.
     */
    private var pageIndex = 2

    override fun initData(bundle: Bundle?) {
        initView()
        initRefresh()
        initRecyclerView()
        bindClickListeners()
        // Runs after the listeners exist, so this refresh reaches the refresh listener and loads
        // the first page.
        refreshData()
    }

    fun initView() {
        binding.setTitle(getString(R.string.gold_record))
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this)
    }

    override fun initViewModel() {
        mViewModel = getViewModel(GoldRecordViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.resultLiveData.observe(this) {
            binding.mRefreshLayout.setRefreshLoadingState(mViewModel.type,it.isLast)
            // 0 marks a refresh result that replaces the list; other types append.
            if (mViewModel.type == 0) {
                pageIndex = 2
                if (it.goldRecord.isNotEmpty()) {
                    adapter.setList(it.goldRecord)
                } else {
                    adapter.setList(it.goldRecord)
                    adapter.setEmptyView(this){ binding.mRefreshLayout.autoRefresh() }
                }
            } else {
                pageIndex++
                adapter.addData(it.goldRecord)
            }
        }
        // A failed request ends loading without setting the last-page flag, and keeps the current
        // rows; the retryable empty view appears only when the list is empty.
        mViewModel.loadingState.observe(this){
            binding.mRefreshLayout.setRefreshLoadingState(mViewModel.type, false)
            if (adapter.data.isEmpty()) adapter.setEmptyView(this){ binding.mRefreshLayout.autoRefresh() }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // The check stops a second 15dp spacing decoration from stacking if this runs again.
            if (itemDecorationCount == 0) addItemDecoration(RecyclerViewSpacesItemDecoration(spaceSize = ResourceUtils.getDimensionPixelSize(R.dimen.dp_15)))
            adapter = this@GoldRecordActivity.adapter
        }
    }

    private fun refreshData() {
        binding.mRefreshLayout.autoRefresh()
    }

    private fun bindClickListeners() {
        binding.header.icon.setOnClickListener { finish() }
    }

    private fun initRefresh() {
        binding.mRefreshLayout.setRefreshLoadMoreListeners({
            // Refresh always asks for page 1 with type 0; load-more asks for pageIndex with type
            // 1.
            mViewModel.loadRecords(1, 0)
        },{
            mViewModel.loadRecords(pageIndex,1)
        })
    }

    object GoldRecordAdapterProvider : () -> GoldRecordAdapter {
        override fun invoke(): GoldRecordAdapter = GoldRecordAdapter()
    }
}
