/*
 * Shows the user's battle records in a list with pull-to-refresh and load-more. initData sets up
 * the title, the listeners, the list and the back button, then starts a refresh that loads page 1
 * with type 0. Pages arrive on resultLiveData, where the view model's type chooses between
 * replacing the list (0) and appending to it. Failures arrive on loadingState.
 */
package com.beldelia.boombattle.ui.user.activity

import android.os.Bundle
import com.beldelia.boombattle.R
import com.beldelia.boombattle.databinding.ActivityRecordCommonBinding
import com.beldelia.boombattle.ui.user.adapter.BattleRecordAdapter
import com.beldelia.boombattle.ui.user.viewmodel.BattleRecordViewModel
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityBindingProperty
import unnamed.ResourceUtils
import unnamed.StatusBarUtils
import unnamed.setEmptyView
import unnamed.setRefreshLoadMoreListeners
import unnamed.setRefreshLoadingState

class BattleRecordActivity : BaseActivity() {
    private val binding : ActivityRecordCommonBinding by ActivityBindingProperty(this, R.layout.activity_record_common)
    private val adapter : BattleRecordAdapter by lazy(BattleRecordAdapterProvider)
    private lateinit var mViewModel: BattleRecordViewModel
    /**
     * Next page for load-more. A refresh loads page 1 and resets this to 2, and each appended page
     * adds one: a refresh followed by two load-mores requests pages 2 and 3 and leaves 4.
     */
    private var pageIndex = 2

    override fun initData(bundle: Bundle?) {
        initView()
        initRefresh()
        initRecyclerView()
        bindClickListeners()
        // Called last, after initRefresh has set the listeners, so the first load runs through the
        // refresh listener.
        refreshData()
    }

    fun initView() {
        binding.setTitle(getString(R.string.battle_record))
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this)
    }

    override fun initViewModel() {
        mViewModel = getViewModel(BattleRecordViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.resultLiveData.observe(this) {
            binding.mRefreshLayout.setRefreshLoadingState(mViewModel.type,it.isLast)
            // A type of 0 means a refresh, so the page replaces the list; any other value appends
            // it.
            if (mViewModel.type == 0) {
                pageIndex = 2
                if (it.battleRecords.isNotEmpty()) {
                    adapter.setList(it.battleRecords)
                } else {
                    adapter.setList(it.battleRecords)
                    adapter.setEmptyView(this){ binding.mRefreshLayout.autoRefresh() }
                }
            } else {
                pageIndex++
                adapter.addData(it.battleRecords)
            }
        }
        // On failure, stop the spinner without marking the last page. The empty view appears only
        // when no rows are listed, so a failed load-more keeps the rows already shown.
        mViewModel.loadingState.observe(this){
            binding.mRefreshLayout.setRefreshLoadingState(mViewModel.type, false)
            if (adapter.data.isEmpty()) adapter.setEmptyView(this){ binding.mRefreshLayout.autoRefresh() }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            if (itemDecorationCount == 0) addItemDecoration(RecyclerViewSpacesItemDecoration(spaceSize = ResourceUtils.getDimensionPixelSize(R.dimen.dp_15)))
            // Qualified because inside apply, adapter refers to the RecyclerView's own property.
            adapter = this@BattleRecordActivity.adapter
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
            mViewModel.loadRecords(1, 0)
        },{
            mViewModel.loadRecords(pageIndex,1)
        })
    }

    object BattleRecordAdapterProvider : () -> BattleRecordAdapter {
        override fun invoke(): BattleRecordAdapter = BattleRecordAdapter()
    }
}
