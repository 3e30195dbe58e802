/*
 * Shows one leaderboard page whose board type comes from the CHILD_TYPE argument. A refresh, fired
 * automatically on start, asks the page's own RankViewModel to loadRank. Each rankLiveData result
 * puts the first three entries into a header in topContainer, the rest into RankListAdapter and
 * the user's own ranking into a row in bottomContainer, then fades them in one after another. The
 * header and mine bindings and topItems persist across refreshes, so the user-info event can patch
 * the current user's name and avatar in place. On type 0, a replay event reruns the entry
 * animations.
 */
package com.beldelia.boombattle.ui.rank.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.rank.LeaderboardInfo
import com.beldelia.boombattle.databinding.FragmentRankChildBinding
import com.beldelia.boombattle.databinding.RvRankListHeaderBinding
import com.beldelia.boombattle.databinding.RvRankListMineBinding
import com.beldelia.boombattle.ui.rank.adapter.RankListAdapter
import com.beldelia.boombattle.ui.rank.viewmodel.RankViewModel
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gl.baselibrary.base.fragment.BaseFragment

import unnamed.AppEventBus
import unnamed.ContextUtils
import unnamed.FragmentBindingDelegate
import unnamed.LogUtil
import unnamed.UserPreferenceStore
import unnamed.disableGlobalAnimatorDurationScale
import unnamed.setEmptyView
import unnamed.setRefreshLoadingState
import unnamed.setRefreshLoadMoreListeners

class RankChildFragment : BaseFragment() {
    /**
     * Only a null arguments bundle gives 1; a bundle without CHILD_TYPE yields getInt's default of
     * 0.
     */
    private val childType by lazy { arguments?.getInt("CHILD_TYPE") ?: 1 }
    override fun getLayoutView(): View = binding.root
    private val binding: FragmentRankChildBinding by FragmentBindingDelegate(FragmentRankChildBinding::class.java, this)
    private val adapter: RankListAdapter by lazy { RankListAdapter(childType) }

    /**
     * Holds at most three entries, in response order, and is shared by the rank observer, the
     * empty-state check and the user-info handler.
     */
    private val topItems = mutableListOf<LeaderboardInfo>()
    /**
     * Both bindings are inflated on first need and reused for every later response, so their roots
     * must be detached from the containers before they are added again.
     */
    private var headerBinding: RvRankListHeaderBinding? = null
    private var mineBinding: RvRankListMineBinding? = null
    private lateinit var mViewModel: RankViewModel
    override fun initView(bundle: Bundle?) {
        setupRecyclerView()
        setupRefresh()
    }

    override fun initViewModel() {
        // Each page its own view model: on the activity's one, every page showed the board loaded last.
        mViewModel = ViewModelProvider(this)[RankViewModel::class.java]
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Adds the 7dp spacing only when no decoration is attached yet, so running this again
            // on the same RecyclerView does not stack spacing.
            if (this.itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        0, ContextUtils.dpToPx(7f), 0, ContextUtils.dpToPx(7f)
                    )
                )
            }
            adapter = this@RankChildFragment.adapter
        }
    }

    override fun initData() {
        // autoRefresh fires the listener registered in setupRefresh, which calls loadRank, so the
        // first load starts here.
        binding.refreshLayout.autoRefresh()
    }

    private fun setupRefresh() {
        // Only a refresh listener is given; each refresh calls loadRank with this page's type.
        binding.refreshLayout.setRefreshLoadMoreListeners(refreshListener = {
            mViewModel.loadRank(childType)
        })
    }

    override fun initObserve() {
        mViewModel.rankLiveData.observe(viewLifecycleOwner) { response ->
            binding.refreshLayout.setRefreshLoadingState(0, false)
            // header
            binding.topContainer.removeAllViews()
            // Emptying both containers on every response detaches the reused header and mine
            // roots, which addView needs because a view can have only one parent.
            binding.bottomContainer.removeAllViews()
            response.leaderboardInfo.run {
                //leaderboardInfo
                if (this.isNullOrEmpty()) {
                    // With no entries, the list is cleared and an empty view is shown whose retry
                    // starts another refresh; the header stays removed.
                    adapter.setList(null)
                    adapter.setEmptyView(requireContext()) {
                        binding.refreshLayout.autoRefresh()
                    }
                } else {
                    // the top three go to the header, the rest to the list
                    val datas = mutableListOf<LeaderboardInfo>()
                    datas.addAll(this)
                    topItems.clear()
                    // take(3) copies the first three, and removeAll then drops from datas every
                    // element equal to one of them: 10 entries give 3 header items and a list of
                    // 7, while 2 entries give 2 header items and an empty list.
                    topItems.addAll(datas.take(3))
                    datas.removeAll(topItems)
                    if (topItems.isNotEmpty()) {
                        if (headerBinding == null) {
                            // Inflated with no parent and with attach set to false, so it is added
                            // to topContainer by hand below.
                            headerBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.rv_rank_list_header,
                                null,
                                false
                            )
                        }
                        // Each response rebinds the reused header: it starts at 0.9 scale and
                        // fully transparent, and the posted animation grows it to full size and
                        // opacity.
                        headerBinding?.run {
                            type = childType
                            //  动画:
                            root.scaleX = 0.9f
                            root.scaleY = 0.9f
                            root.alpha = 0f
                            // Index 0 of the response fills thirdPlace and index 2 fills
                            // firstPlace; with a single entry, secondPlace and firstPlace are
                            // null.
                            thirdPlace = topItems.getOrNull(0)
                            secondPlace = topItems.getOrNull(1)
                            firstPlace = topItems.getOrNull(2)
                            executePendingBindings()
                            binding.topContainer.addView(root)
                            // Posted so that requestLayout and the animation run on a later pass
                            // of the main thread, after the root has been added.
                            root.post {
                                root.requestLayout()
                                requireContext().contentResolver.disableGlobalAnimatorDurationScale()
                                root.animate()
                                    .alpha(1f)
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .setInterpolator(OvershootInterpolator(2.5f))
                                    .setDuration(500)
                                    .start()
                                executePendingBindings()
                                unbind()
                            }
                        }
                    }
                    //动画:
                    val recyclerView = binding.recyclerView
                    recyclerView.alpha = 0f
                    // The header animates over 0 to 500 ms, the mine row over 250 to 750 ms and
                    // the list from 750 to 1250 ms, so the three appear in that order.
                    recyclerView.post {
                        requireContext().contentResolver.disableGlobalAnimatorDurationScale()
                        recyclerView.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .setStartDelay(750)
                            .start()
                    }
                    // Replaces the list with the entries that follow the top three.
                    adapter.setList(datas)
                }
            }
            //myRanking
            if (response.myRanking != null) {
                if (mineBinding == null) {
                    mineBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.rv_rank_list_mine,
                        null,
                        false
                    )
                }
                LogUtil.d("rankAnim -> Mine")
                mineBinding?.run {
                    binding.bottomContainer.removeView(root)
                    type = childType
                    //动画:
                    root.alpha = 0f
                    myRanking = response.myRanking
                    executePendingBindings()
                    binding.bottomContainer.addView(root)
                    root.post {
                        root.requestLayout()
                        requireContext().contentResolver.disableGlobalAnimatorDurationScale()
                        root.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .setStartDelay(250L)
                            .start()
                        executePendingBindings()
                        unbind()
                    }
                }
            }
        }
        // Stops the refresh indicator, and shows the empty view only when neither topItems nor the
        // adapter holds any entry.
        mViewModel.stateLiveData().observe(viewLifecycleOwner) {
            binding.refreshLayout.setRefreshLoadingState(0, false)
            if (topItems.isEmpty() && adapter.data.isEmpty())
                adapter.setEmptyView(requireContext()) {
                    binding.refreshLayout.autoRefresh()
                }
        }
        AppEventBus.getInstance().userInfoChanged().observe(viewLifecycleOwner) {
            // Changes the bound ranking object in place, then assigns it back so the mine row is
            // bound again with the new avatar and name; nothing happens before a ranking has
            // arrived.
            mineBinding?.myRanking?.run {
                this.icon = UserPreferenceStore.avatar
                this.userName = UserPreferenceStore.userName
                mineBinding?.myRanking = this
            }
            // header
            topItems.forEachIndexed { i, t ->
                if (t.userId == UserPreferenceStore.uid){
                    topItems[i].userName = UserPreferenceStore.userName
                    topItems[i].icon = UserPreferenceStore.avatar
                    // Uses the same slot mapping as the first binding: index 0 is thirdPlace and
                    // index 2 is firstPlace.
                    when(i){
                        0 -> {
                            headerBinding?.thirdPlace = topItems[i]
                        }
                        1 -> {
                            headerBinding?.secondPlace = topItems[i]
                        }
                        2 -> {
                            headerBinding?.firstPlace = topItems[i]
                        }
                    }
                }
            }
            // recycleView:
            adapter.data.forEachIndexed { i, t ->
                if (t.userId == UserPreferenceStore.uid){
                    t.userName = UserPreferenceStore.userName
                    t.icon = UserPreferenceStore.avatar
                    // The adapter has no header rows, so data index i is also the adapter position
                    // passed to notifyItemChanged.
                    adapter.data[i] = t
                    adapter.notifyItemChanged(i)
                }
            }
        }
        // Only the type 0 page replays its animations on this event.
        if (childType == 0) {
            AppEventBus.getInstance().replayRankAnim().observe(viewLifecycleOwner) {
                // Local copies let the compiler treat the mutable properties as non-null inside
                // the posted lambdas.
                val headerBinding = headerBinding
                if (headerBinding != null) {
                    headerBinding.root.scaleX = 0.9f
                    headerBinding.root.scaleY = 0.9f
                    headerBinding.root.alpha = 0f
                    headerBinding.root.post {
                        headerBinding.root.requestLayout()
                        requireContext().contentResolver.disableGlobalAnimatorDurationScale()
                        headerBinding.root.animate()
                            .alpha(1f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setInterpolator(OvershootInterpolator(2.5f))
                            .setDuration(500)
                            .start()
                        headerBinding.executePendingBindings()
                        headerBinding.unbind()
                    }
                }
                val mineBinding = mineBinding
                if (mineBinding != null) {
                    mineBinding.root.alpha = 0f
                    mineBinding.root.post {
                        mineBinding.root.requestLayout()
                        requireContext().contentResolver.disableGlobalAnimatorDurationScale()
                        mineBinding.root.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .setStartDelay(250L)
                            .start()
                        mineBinding.executePendingBindings()
                        mineBinding.unbind()
                    }
                }
                val recyclerView = binding.recyclerView
                recyclerView.alpha = 0f
                recyclerView.post {
                    requireContext().contentResolver.disableGlobalAnimatorDurationScale()
                    recyclerView.animate()
                        .alpha(1f)
                        .setDuration(500)
                        .setStartDelay(750)
                        .start()
                }
            }
        }
    }

    companion object {
        /**
         * Stores the type under the key that childType reads lazily; a fragment built without this
         * factory has null arguments, so its childType falls back to 1.
         */
        fun newInstance(type: Int) =
            RankChildFragment().apply {
                arguments = Bundle().apply { putInt("CHILD_TYPE", type) }
            }
    }
}
