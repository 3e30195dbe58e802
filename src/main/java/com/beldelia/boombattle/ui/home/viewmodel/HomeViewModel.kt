/*
 * Holds home-screen state as LiveData: invite values read from UserPreferenceStore at creation,
 * page data and match results from a GameRepository, and one-shot UI events. Methods do not return
 * results; they pass the target LiveData into the repository, and the UI observes these fields.
 */
package com.beldelia.boombattle.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.base.bean.game.GameListBean
import com.beldelia.boombattle.base.bean.game.GameMatchBean
import com.beldelia.boombattle.base.viewmodel.SingleLiveEvent
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.GameRepository
import unnamed.UserPreferenceStore

class HomeViewModel : BaseViewModel() {

    /**
     * 数据仓库
     */
    val repository: GameRepository by lazy {
        // The repository gets viewModelScope, which is cancelled when this ViewModel is cleared.
        GameRepository(viewModelScope)
    }

    /**
     * 列表数据
     */
    val firstList: MutableLiveData<Int?> by lazy { MutableLiveData() }
    val secondList: MutableLiveData<Int?> by lazy { MutableLiveData() }

    /**
     * 用于通知界面的一次性事件
     */
    val inviteEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val luckyDrawEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val treasureChestEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    /**
     * This block must stay below firstList and secondList because initializers run in declaration
     * order. If it is moved above them, initData would reach lazy delegates that are not yet
     * created.
     */
    init {
        initData()
    }

    /**
     * 首页各页的数据
     */
    val firstPageData: MutableLiveData<GameListBean?> by lazy { MutableLiveData() }
    val secondPageData: MutableLiveData<GameListBean?> by lazy { MutableLiveData() }

    /**
     * 请求游戏数据时传给仓库的回调
     */
    val matchLiveData: UnPeekLiveData<GameMatchBean> by lazy { UnPeekLiveData() }
    val gameInfoLiveData: UnPeekLiveData<GameInfoBean> by lazy { UnPeekLiveData() }
    val complianceLiveData: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData() }
    val matchCancelLiveData: UnPeekLiveData<Unit> by lazy { UnPeekLiveData() }
    val toastLiveData: UnPeekLiveData<String> by lazy { UnPeekLiveData() }

    fun loadAllPages() {
        loadPage(1)
        loadPage(2)
    }

    /**
     * Page numbers other than 1 and 2 are ignored.
     */
    fun loadPage(page: Int) {
        when (page) {
            1 -> repository.requestPage(page, firstPageData)
            2 -> repository.requestPage(page, secondPageData)
        }
    }

    fun triggerLoad() {
        // postValue can be called from any thread, and the event is delivered later on the main
        // thread. The same holds for the two triggers below.
        inviteEvent.postValue(Unit)
    }

    fun triggerRetry() {
        luckyDrawEvent.postValue(Unit)
    }

    fun triggerFinish() {
        treasureChestEvent.postValue(Unit)
    }

    fun requestGames(gameId: Int, captureGold: Int, resVersion: Int, resource: String) {
        // Hands the request parameters and all five result holders to the repository, which
        // decides which holder receives each outcome.
        repository.requestGameMatch(
            gameId,
            captureGold,
            resVersion,
            resource,
            matchLiveData,
            gameInfoLiveData,
            complianceLiveData,
            matchCancelLiveData,
            toastLiveData
        )
    }

    fun initData() {
        // Both values are posted at construction. An observer that attaches afterwards still gets
        // the latest value from the plain MutableLiveData.
        firstList.postValue(UserPreferenceStore.getInviteGold())
        secondList.postValue(UserPreferenceStore.getInviteTicket())
    }
}
