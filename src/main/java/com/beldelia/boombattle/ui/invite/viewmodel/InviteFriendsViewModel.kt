/*
 * Holds the invite screen's state as LiveData and passes requests on to InviteRepository, giving
 * each call the LiveData that should receive its result. Records go to recordsLiveData, invite
 * info to fetchResult, unlock requests to unlockInviteEvent and code submissions to submitResult.
 * Construction fills the defaults and reward figures from UserPrefs and UserPreferenceStore using
 * postValue. Observers therefore get those values later on the main thread, not during
 * construction.
 */
package com.beldelia.boombattle.ui.invite.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beldelia.boombattle.base.bean.invite.InviteRecordBean
import com.beldelia.boombattle.base.bean.invite.InviteRewardsBean
import com.beldelia.boombattle.base.bean.invite.UnlockInviteBean
import com.beldelia.boombattle.base.viewmodel.SingleLiveEvent
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import unnamed.ContextUtils
import unnamed.InviteRepository
import unnamed.ResourceUtils
import unnamed.UserPreferenceStore
import unnamed.UserPrefs

class InviteFriendsViewModel : BaseViewModel() {

    /**
     * Built lazily on first use with this view model's scope; request failures are delivered to
     * errors.
     */
    val repository: InviteRepository by lazy { InviteRepository(viewModelScope, errors) }

    /**
     * Each lazy delegate creates its LiveData on first access; the init block touches eight of
     * them, so those exist once construction ends.
     */
    val inviteInfo: MutableLiveData<Int> by lazy { MutableLiveData() }
    val rewardInfo: MutableLiveData<Int> by lazy { MutableLiveData() }
    val limit: MutableLiveData<Int> by lazy { MutableLiveData() }
    val hint: MutableLiveData<String?> by lazy { MutableLiveData() }
    val title: MutableLiveData<Int?> by lazy { MutableLiveData() }
    val subtitle: MutableLiveData<Int?> by lazy { MutableLiveData() }
    val tipText: MutableLiveData<Int?> by lazy { MutableLiveData() }
    val closeEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val recordsLiveData: MutableLiveData<InviteRecordBean> by lazy { MutableLiveData() }
    val submitResult: MutableLiveData<Any?> by lazy { MutableLiveData() }
    val fetchResult: MutableLiveData<InviteRewardsBean> by lazy { MutableLiveData() }
    val unlocked: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Unlike the MutableLiveData fields, this uses UnPeekLiveData, which does not replay its last
     * value to observers that register later.
     */
    val unlockInviteEvent: UnPeekLiveData<UnlockInviteBean?> by lazy { UnPeekLiveData() }

    /**
     * Only loadRecords sets this; other classes can read it but not change it.
     */
    var type: Int = 0
        private set

    init {
        loadDefaults()
        inviteInfo.postValue(UserPrefs.getInviteRewardGold())
        rewardInfo.postValue(UserPrefs.getInviteRewardTicket())
        limit.postValue(UserPrefs.getInviteFriend())
        unlocked.postValue(UserPreferenceStore.isActivateInvite())
    }

    fun loadRecords(page: Int, type: Int) {
        // The type is stored after the request is issued and is not passed to the repository.
        repository.loadInviteView(page, recordsLiveData)
        this.type = type
    }

    fun fetchInviteInfo() {
        repository.fetchInviteInfo(fetchResult)
    }

    fun requestUnlock() {
        repository.requestUnlock(unlockInviteEvent)
    }

    fun submitInviteCode(inviteCode: String) {
        repository.submitInviteCode(inviteCode, submitResult)
    }

    fun resolveStatusBarHeight(context: Context): Int {
        val statusBarHeight: Int = ContextUtils.getStatusBarHeight(context)
        // When ContextUtils reports a height of 0, a dimension resource is used as the fallback
        // height.
        return if (statusBarHeight != 0) statusBarHeight else ResourceUtils
            .getDimensionPixelSize(2131165648)
    }

    fun loadDefaults() {
        title.postValue(UserPreferenceStore.getInviteGold())
        subtitle.postValue(UserPreferenceStore.getInviteTicket())
        tipText.postValue(UserPreferenceStore.getBeInviteGold())
        // The fragment treats a null or empty value here as no bound code and keeps the input
        // editable.
        hint.postValue(UserPrefs.getInviteFriendCode())
    }

    fun close() {
        // postValue lets close be called from any thread; SingleLiveEvent carries Unit only as a
        // signal.
        closeEvent.postValue(Unit)
    }
}
