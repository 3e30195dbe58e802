/*
 * Drives the home screen. It shows two game lists, a two-column grid and a single-column list, and
 * each has a veiled placeholder list that stays visible until real data arrives. Tapping a game
 * posts a matching event and asks HomeViewModel for a match, and a match result launches the Unity
 * activity with encoded parameters. Page data and screen events are observed with the view
 * lifecycle. Five result streams are observed with observeForever and only released in onDestroy.
 * The avatar image's visibility and top margin are recomputed after layout, and the scroll state
 * slides it partly sideways.
 */
package com.beldelia.boombattle.ui.home.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.base.bean.game.GameListBean
import com.beldelia.boombattle.base.bean.game.GameMatchBean
import com.beldelia.boombattle.base.bean.game.GameMatchingBean
import com.beldelia.boombattle.base.bean.game.GameParamsBean
import com.beldelia.boombattle.databinding.FragmentHomeBinding
import com.beldelia.boombattle.ui.exchange.activity.ExchangeListActivity
import com.beldelia.boombattle.ui.game.dialog.GameUpdateDialog
import com.beldelia.boombattle.ui.game.dialog.UnlockRewardBattlesDialog
import com.beldelia.boombattle.ui.home.adapter.BaseGameListAdapter
import com.beldelia.boombattle.ui.home.adapter.GameGoldFieldAdapter
import com.beldelia.boombattle.ui.home.adapter.GameListNormalAdapter
import com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel
import com.beldelia.boombattle.ui.invite.activity.InviteFriendsActivity
import com.beldelia.boombattle.ui.luckydraw.dialog.LuckyDrawDialogFragment
import com.beldelia.boombattle.ui.treasurechest.dialog.TreasureChestDialogFragment
import com.beldelia.boombattle.unity.CustomUnityPlayerActivity
import com.beldelia.boombattle.widget.androidveil.VeiledAdapter
import com.beldelia.boombattle.widget.decoration.GridItemDecoration
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.gl.baselibrary.base.fragment.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.GameParamsEncoder
import unnamed.SharedViewModelProvider
import unnamed.UserAssetsViewModelProvider
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import unnamed.VeilItem
import unnamed.ViewBindingDelegate
import unnamed.ContextUtils
import unnamed.LogUtils
import unnamed.setViewGone
import unnamed.setViewVisible

class HomeFragment : BaseFragment() {

    private val binding: FragmentHomeBinding by ViewBindingDelegate(FragmentHomeBinding::class.java, this)
    private lateinit var viewModel: HomeViewModel
    /**
     * Last scroll state handled (0 or 1), so an animation only starts when the state actually
     * changes.
     */
    private var scrollState = 0

    /**
     * These observers are kept as fields because onDestroy must pass the same instances to
     * removeObserver that observeViewModel passed to observeForever.
     */
    private lateinit var gameMatchObserver: Observer<GameMatchBean>
    private lateinit var needUpdateObserver: Observer<GameInfoBean>
    private lateinit var actionBattlesErrorObserver: Observer<Boolean>
    private lateinit var insufficientTicketObserver: Observer<Unit>
    private lateinit var errorMessageObserver: Observer<String>

    /**
     * Both adapters are created on first use. normalAdapter backs rankList and goldFieldAdapter
     * backs friendList, while gameList and bannerList hold the placeholders.
     */
    private val normalAdapter by lazy { GameListNormalAdapter() }
    private val goldFieldAdapter by lazy { GameGoldFieldAdapter() }

    /**
     * One animator is reused for every slide. It is created with the single value 0f, and
     * animateToStart/animateToEnd replace its values before each start.
     */
    private val translationAnimator by lazy {
        ObjectAnimator.ofFloat(
            binding.avatarImage,
            "translationX",
            0f
        )
    }

    override fun getContentView(): View = binding.root

    /**
     * Reads the lateinit viewModel, so initViewModel must already have run before this is called.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.setHomeViewModel(viewModel)
        binding.userAssets = UserAssetsViewModelProvider.getInstance()
        setupSelectedState()
        setupActionBar()
        setupListeners()
    }

    override fun initViewModel() {
        viewModel = createViewModel(HomeViewModel::class.java)
    }

    override fun loadData() {
        viewModel.loadAllPages()
    }

    /**
     * Events and page data are bound to viewLifecycleOwner and stop with the view. The match,
     * update, compliance, cancel and toast streams use observeForever and keep delivering until
     * onDestroy removes them.
     */
    override fun observeViewModel() {
        viewModel.run {
            inviteEvent.observe(viewLifecycleOwner) { onInviteEvent() }
            luckyDrawEvent.observe(viewLifecycleOwner) { onLuckyDrawEvent() }
            treasureChestEvent.observe(viewLifecycleOwner) { onTreasureChestEvent() }

            firstPageData.observe(viewLifecycleOwner) { onNormalListLoaded(it) }
            secondPageData.observe(viewLifecycleOwner) { onGoldFieldListLoaded(it) }

            gameMatchObserver = Observer { onGameMatched(it) }
            matchLiveData.observeForever(gameMatchObserver)

            needUpdateObserver = Observer { onGameNeedUpdate(it) }
            gameInfoLiveData.observeForever(needUpdateObserver)

            actionBattlesErrorObserver = Observer { onUnlockRewardEvent(it) }
            complianceLiveData.observeForever(actionBattlesErrorObserver)

            insufficientTicketObserver = Observer { onInsufficientTicket() }
            matchCancelLiveData.observeForever(insufficientTicketObserver)

            errorMessageObserver = Observer { onErrorMessage(it) }
            toastLiveData.observeForever(errorMessageObserver)
        }

        // Shared events from other screens can trigger a full data reload, a gold-field redraw, or
        // a fresh avatar visibility check.
        SharedViewModelProvider.get().apply {
            userRefreshEvent.observe(viewLifecycleOwner) { onRefreshRequest() }
            battleEvent.observe(viewLifecycleOwner) { onGoldFieldRefresh() }
            initSdkEvent.observe(viewLifecycleOwner) { onSharedStateChanged() }
            invitationEvent.observe(viewLifecycleOwner) { onSharedTicketChanged() }
        }
    }

    /**
     * Besides binding the action bar, this builds both game lists and queues the first avatar
     * visibility check.
     */
    private fun setupActionBar() {
        binding.actionBar.lifecycleOwner = viewLifecycleOwner
        binding.actionBar.viewModel = viewModel
        setupGridLists()
        setupGoldFieldList()
        scheduleUpdatePayPalVisibility()
    }

    /**
     * bannerList shows four veiled rows until the gold-field page loads, and friendList holds the
     * real adapter. The itemDecorationCount checks keep repeated setup from stacking extra 7dp
     * spacing on the same RecyclerView.
     */
    private fun setupGoldFieldList() = with(binding.bannerList) {
        val adapter = VeiledAdapter(R.layout.layout_game_gold_field_item_veil_layout)
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
        addPlaceholders(4, adapter)

        if (itemDecorationCount == 0) {
            addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    0,
                    ContextUtils.dpToPx(7f),
                    0,
                    ContextUtils.dpToPx(7f)
                )
            )
        }
        setViewVisible()
        binding.friendList.run {
            layoutManager = LinearLayoutManager(context)
            setAdapter(goldFieldAdapter)
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                        0,
                        ContextUtils.dpToPx(7f),
                        0,
                        ContextUtils.dpToPx(7f)
                    )
                )
            }
        }
        // A tapped gold-field game reads its stored resource version, announces matching for that
        // id, then requests a match with type 1. The normal list uses 0.
        goldFieldAdapter.setCallback { id, resource ->
            val version: Int = UserPrefs.getVersion(id)
            SharedViewModelProvider.get().gameMatchingEvent.postValue(
                GameMatchingBean(
                    true,
                    id
                )
            )
            viewModel.requestGames(id, 1, version, resource)
        }
        // This tap path opens the unlock dialog instead of requesting a match.
        goldFieldAdapter.setClickCallback {
            UnlockRewardBattlesDialog.getInstance().show(childFragmentManager, "unlock")
        }
    }

    private fun setupListeners() = with(binding) {
        // The last argument carries the scroll state (0 or 1).
        scrollerLayout.setOnVerticalScrollChangeListener { _, _, _, state ->
            onScrollChanged(state)
        }
        avatarImage.setOnClickListener { onExchangeClick(it) }
        headerInfo.statusContainer.setOnClickListener { onTopButtonClick(it) }
        headerInfo.badgeImage.setOnClickListener { onBottomButtonClick(it) }
    }

    /**
     * Same pattern as the gold-field list, in two-column grids. gameList holds four veiled cells
     * and rankList holds normalAdapter.
     */
    private fun setupGridLists() {
        binding.gameList.run {
            setViewVisible()
            val adapter = VeiledAdapter(R.layout.layout_game_list_item_veil_layout)
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            setAdapter(adapter)
            addPlaceholders(4, adapter)

            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration(
                        2,
                        ContextUtils.dpToPx(5f),
                        false,
                        false
                    )
                )
            }
        }
        binding.rankList.run {
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            setAdapter(normalAdapter)
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration(
                        2,
                        ContextUtils.dpToPx(5f),
                        false,
                        false
                    )
                )
            }
            // With an empty list, bindGameList does nothing, so this call leaves the placeholders
            // untouched.
            bindGameList(this, normalAdapter, emptyList())
        }
        // Same flow as the gold-field callback, but it logs the version and requests with type 0.
        normalAdapter.setCallback { id, resource ->
            val version: Int = UserPrefs.getVersion(id)
            SharedViewModelProvider.get().gameMatchingEvent.postValue(
                GameMatchingBean(
                    true,
                    id
                )
            )
            LogUtils.log("resourceVersion -> $version")
            viewModel.requestGames(id, 0, version, resource)
        }
    }

    private fun setupSelectedState() = with(binding.headerInfo) {
        levelLabel.isSelected = true
        goldText.isSelected = true
        diamondText.isSelected = true
    }

    /**
     * Example: from 0, a state of 1 slides the avatar right and records 1. Further 1s do nothing
     * until a 0 slides it back.
     */
    private fun onScrollChanged(state: Int) {
        when (state) {
            0 -> {
                if (scrollState != state) {
                    animateToStart()
                    scrollState = state
                }
            }

            1 -> {
                if (scrollState != state) {
                    animateToEnd()
                    scrollState = state
                }
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TOP brings an existing ExchangeListActivity to the top instead of
     * stacking another copy.
     */
    private fun onExchangeClick(view: View) = with(requireContext()) {
        startActivity(Intent(this, ExchangeListActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    private fun onTopButtonClick(view: View) {
        SharedViewModelProvider.get().selectThirdTabEvent.postValue(Unit)
    }

    /**
     * The badge image and the status container both post the same tab-selection event.
     */
    private fun onBottomButtonClick(view: View) {
        SharedViewModelProvider.get().selectThirdTabEvent.postValue(Unit)
    }

    private fun onInviteEvent() {
        // The 100 ms delay runs in lifecycleScope, so the launch is dropped if the fragment is
        // destroyed before it ends.
        lifecycleScope.launch {
            delay(100)
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    InviteFriendsActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
        }
    }

    private fun onLuckyDrawEvent() {
        lifecycleScope.launch {
            delay(100)
            // The show is skipped while the instance returned by getInstance is already added, so
            // repeated events cannot add it twice.
            if (!LuckyDrawDialogFragment.getInstance().isAdded) {
                LuckyDrawDialogFragment.getInstance().show(
                    childFragmentManager,
                    "luckyDraw"
                )
            }
        }
    }

    private fun onTreasureChestEvent() {
        lifecycleScope.launch {
            delay(100)
            // Same guard as the lucky-draw dialog, under the tag "chest".
            if (!TreasureChestDialogFragment.getInstance().isAdded) {
                TreasureChestDialogFragment.getInstance().show(
                    childFragmentManager,
                    "chest"
                )
            }
        }
    }

    /**
     * Loaded games go to normalAdapter, and gameList is the placeholder grid that bindGameList
     * hides. Null data becomes an empty list, so the placeholders stay.
     */
    private fun onNormalListLoaded(data: GameListBean?) {
        binding.gameList.let { bindGameList(it, normalAdapter, data?.gameList.orEmpty()) }
    }

    private fun onGoldFieldListLoaded(data: GameListBean?) {
        binding.bannerList.let { bindGameList(it, goldFieldAdapter, data?.gameList.orEmpty()) }
    }

    /**
     * The path is the stored path for the game id with a trailing slash. The other values come
     * straight from the match result.
     */
    private fun onGameMatched(data: GameMatchBean) = with(data) {
        launchGame(
            "${UserPrefs.getPath(data.gameId)}/",
            sign,
            gameType,
            ip,
            port,
            resVersion
        )
    }

    private fun onGameNeedUpdate(data: GameInfoBean) {
        GameUpdateDialog.create(data).show(childFragmentManager, "update")
    }

    /**
     * Only false shows the unlock dialog and redraws the gold-field rows. True is ignored.
     */
    private fun onUnlockRewardEvent(data: Boolean) {
        if (!data) {
            UnlockRewardBattlesDialog.getInstance().show(childFragmentManager, "unlock")
            goldFieldAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The header status container shakes to signal the cancelled match.
     */
    private fun onInsufficientTicket() {
        val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_vertical)
        binding.headerInfo.statusContainer.startAnimation(shakeAnim)
    }

    /**
     * Reuses the update dialog with no game info to display the message.
     */
    private fun onErrorMessage(errorMessage: String) {
        GameUpdateDialog.create(null, true, errorMessage).show(childFragmentManager, "error")
    }

    private fun onRefreshRequest() {
        viewModel.initData()
    }

    private fun onGoldFieldRefresh() {
        goldFieldAdapter.notifyDataSetChanged()
    }

    private fun onSharedStateChanged() {
        scheduleUpdatePayPalVisibility()
    }

    private fun onSharedTicketChanged() {
        scheduleUpdatePayPalVisibility()
    }

    // Hands loaded games to the adapter and hides the placeholder list.
    private fun bindGameList(
        recyclerView: RecyclerView,
        adapter: BaseGameListAdapter,
        gameList: List<GameInfoBean>
    ) {
        // An empty list keeps the placeholders showing. Otherwise the real adapter gets the games.
        // The placeholder recycler's own adapter, not the one passed in, is told its items are
        // removed (four veil items gives notifyItemRangeRemoved(0, 4)), its views are cleared, and
        // the recycler is hidden.
        if (gameList.isNotEmpty()) {
            adapter.setList(gameList)
            if (recyclerView.childCount > 0) {
                val count = recyclerView.adapter?.itemCount ?: 0
                recyclerView.adapter?.notifyItemRangeRemoved(0, count)
                recyclerView.removeAllViews()
            }
            recyclerView.setViewGone()
        }
    }

    private fun scheduleUpdatePayPalVisibility() {
        // Posting defers the check until pending layout has run, so the measured heights used for
        // the margin are filled in.
        binding.root.post { updatePayPalVisibility() }
    }

    /**
     * The image shows only when the invite is activated and review mode is off. Its top margin is
     * the content height plus the action bar height, for example 300 + 56 = 356 px. The cast
     * requires the image to sit in a RelativeLayout.
     */
    private fun updatePayPalVisibility() {
        val activated = UserPreferenceStore.isActivateInvite
        val reviewMode = UserPrefs.isReviewMode
        LogUtils.log("reviewModel -> $activated $reviewMode")
        if (activated && !reviewMode) {
            val params = binding.avatarImage.layoutParams as RelativeLayout.LayoutParams
            params.topMargin =
                binding.contentLayout.measuredHeight + binding.actionBar.root.measuredHeight
            binding.avatarImage.layoutParams = params
            binding.avatarImage.setViewVisible()
        } else {
            binding.avatarImage.setViewGone()
        }
    }

    /**
     * Starting from the current animated value lets a reversal in mid-slide continue from where
     * the image is, with no jump, reaching 0 in 250 ms.
     */
    private fun animateToStart() {
        translationAnimator.pause()
        translationAnimator.setFloatValues(translationAnimator.animatedValue as Float, 0f)
        translationAnimator.setDuration(250L)
        translationAnimator.start()
    }

    /**
     * The end offset is half the image's measured width. A 120 px image ends 60 px to the right.
     */
    private fun animateToEnd() {
        translationAnimator.pause()
        translationAnimator.setFloatValues(
            translationAnimator.animatedValue as Float,
            binding.avatarImage.measuredWidth / 2f
        )
        translationAnimator.setDuration(250L)
        translationAnimator.start()
    }

    /**
     * GameParamsEncoder.encode turns the parameters into the URI string set as the intent data. A
     * null port stays null, and a non-numeric port makes toInt throw.
     */
    private fun launchGame(
        path: String,
        sign: String?,
        gameType: Int,
        ip: String?,
        port: String?,
        resVersion: Int?,
    ) {
        startActivity(
            Intent(
                requireContext(),
                CustomUnityPlayerActivity::class.java
            ).apply {
                data = Uri.parse(
                    GameParamsEncoder.encode(
                        GameParamsBean(
                            path,
                            sign,
                            gameType,
                            ip,
                            port?.toInt(),
                            resVersion
                        )
                    )
                )
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
    }

    /**
     * Builds count identical veil items with gray100 and white colors, then hands the whole list
     * to the adapter.
     */
    private fun addPlaceholders(count: Int, adapter: VeiledAdapter) {
        val items = mutableListOf<VeilItem>()
        repeat(count) {
            items.add(
                VeilItem(
                    ContextCompat.getColor(requireContext(), R.color.gray100),
                    ContextCompat.getColor(requireContext(), R.color.white),
                    null,
                    16f,
                    1f,
                    0.5f,
                    0.65f,
                    true,
                    null,
                    false
                )
            )
        }
        adapter.setData(items)
    }

    /**
     * observeForever observers are not tied to any lifecycle, so they must be removed here.
     * Reading the lateinit fields requires observeViewModel to have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.run {
            matchLiveData.removeObserver(gameMatchObserver)
            gameInfoLiveData.removeObserver(needUpdateObserver)
            complianceLiveData.removeObserver(actionBattlesErrorObserver)
            matchCancelLiveData.removeObserver(insufficientTicketObserver)
            toastLiveData.removeObserver(errorMessageObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen can follow a change to invite or review state, so the visibility
        // is checked again.
        scheduleUpdatePayPalVisibility()
    }

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
