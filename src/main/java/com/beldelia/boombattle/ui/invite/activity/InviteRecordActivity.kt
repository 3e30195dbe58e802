/*
 * Shows a paged list of invite records in a pull-to-refresh layout. A refresh requests page 1 with
 * type 0, and a load-more requests the current page with type 1. The view model's type tells the
 * result handler which request answered. The page counter is reset or advanced only when a result
 * arrives. On an error, the refresh state is closed, and an empty view with a retry action appears
 * only if the list holds nothing.
 */
package com.beldelia.boombattle.ui.invite.activity

import android.os.Bundle
import android.view.View
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.invite.InviteRecordBean
import com.beldelia.boombattle.databinding.ActivityRecordCommonBinding
import com.beldelia.boombattle.ui.invite.adapter.InviteRecordListAdapter
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gl.baselibrary.base.activity.BaseActivity
import unnamed.ActivityBindingProperty
import unnamed.ResourceUtils
import unnamed.SubmitState
import unnamed.StatusBarUtils
import unnamed.setEmptyView
import unnamed.setRefreshLoadMoreListeners
import unnamed.setRefreshLoadingState

/**
 * 邀请记录活动，展示当前用户通过邀请获得的好友列表。
 */
class InviteRecordActivity : BaseActivity() {

    lateinit var mViewModel: InviteFriendsViewModel

    val binding by ActivityBindingProperty<ActivityRecordCommonBinding>(this, R.layout.activity_record_common)

    val adapter by lazy { InviteRecordListAdapter() }

    /**
     * Next page for load-more. It starts at 2 because a refresh always fetches page 1. For
     * example, after a refresh, page is 2; a successful load-more of page 2 sets it to 3, while a
     * failed one leaves it at 2 for a retry.
     */
    private var page = 2

    override fun initData(savedInstanceState: Bundle?) {

        initView()
        setupRecycler()
        setupRefresh()
        setupBackButton()
        // Triggers the refresh listener, so the first data comes from loadRecords(1, 0).
        autoRefresh()
    }

    override fun initViewModel() {
        mViewModel = createViewModel(InviteFriendsViewModel::class.java)
    }

    // 视图初始化
    fun initView() {
        binding.title = getString(R.string.invite_records)
    }

    override fun initObserve() {
        mViewModel.apply {
            recordsLiveData.observe(this@InviteRecordActivity) {
                onRecordsLoaded(this, it)
            }
            errors.observe(this@InviteRecordActivity) {
                onRecordsError(this, it)
            }
        }
    }

    override fun initImmersionBar() {
        StatusBarUtils.setStatusBar(this)
    }

    private fun onBackClicked(v: View) {
        finish()
    }



    private fun onRecordsLoaded(vm: InviteFriendsViewModel, result: InviteRecordBean) {
        // Closes the refresh or load-more indicator that matches vm.type and passes isLast so
        // no-more-data can be shown.
        binding.mRefreshLayout.setRefreshLoadingState(
            vm.type,
            result.isLast
        )
        // Type 0 is a refresh (loadRecords(1, 0)), which resets paging. Otherwise it was a
        // load-more, and the page advances only on success.
        if (vm.type == 0) {
            page = 2
            if (result.inviteRelation.isNotEmpty()) {
                adapter.setList(result.inviteRelation)
            } else {
                // An empty refresh still replaces the list, clearing old rows, then shows an empty
                // view whose tap starts a new refresh.
                adapter.setList(result.inviteRelation)
                adapter.setEmptyView(this) {
                    binding.mRefreshLayout.autoRefresh()
                }
            }
        } else {
            page++
            adapter.addData(result.inviteRelation)
        }
    }

    private fun onRecordsError(vm: InviteFriendsViewModel, state: SubmitState?) {

        // An error never marks the list as finished, so load-more stays available for another
        // attempt.
        binding.mRefreshLayout.setRefreshLoadingState(
            vm.type,
            false
        )
        // After a failed load-more, existing rows are kept, and the empty view appears only when
        // nothing is shown.
        if(adapter.data.isEmpty()){
            adapter.setEmptyView(this) {
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }

    /**
     * 配置 RecyclerView
     */
    fun setupRecycler() {
        binding.recyclerView.apply {
            // The count check avoids stacking a second spacing decoration if setupRecycler runs
            // again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimens_15dp)
                    )
                )
            }
            adapter = this@InviteRecordActivity.adapter
        }
    }

    /**
     * 配置刷新控件
     */
    fun setupRefresh() {
        // The load-more lambda reads page when it fires, so it always asks for the value left by
        // the last result.
        binding.mRefreshLayout.setRefreshLoadMoreListeners(
            { mViewModel.loadRecords(1, 0) },
            { mViewModel.loadRecords(page, 1) }
        )
    }

    fun setupBackButton() {
        binding.header.icon.setOnClickListener(::onBackClicked)
    }

    fun autoRefresh() {
        binding.mRefreshLayout.autoRefresh()
    }


}
