/*
 * Holds the state of the user screen. Construction copies the user's name, uid and invite gold and
 * ticket counts from UserPreferenceStore into lazily created LiveData, and also keeps references
 * to the app-wide asset LiveData. The trigger methods post Unit into event objects that the screen
 * observes, so clicks become navigation or actions. Two of those events live in ServiceHub rather
 * than in this ViewModel. Every write uses postValue, so the methods can be called off the main
 * thread, and observers receive the value later on the main thread.
 */
package com.beldelia.boombattle.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.beldelia.boombattle.base.viewmodel.SingleLiveEvent
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.ServiceHub
import unnamed.UserAssetsViewModelProvider
import unnamed.UserPreferenceStore

class UserViewModel : BaseViewModel() {

    /**
     * Each holder is created by its factory object on first access through a synchronized lazy.
     * Reading a property therefore always returns the same instance for the ViewModel's lifetime.
     */
    val userNameLiveData by lazy(UserNameLiveDataFactory)
    val goldLiveData by lazy(GoldLiveDataFactory)
    val recordLiveData by lazy(RecordLiveDataFactory)
    val uidLiveData by lazy(UidLiveDataFactory)

    val logoutEvent by lazy(LogoutEventFactory)
    val rechargeEvent by lazy(RechargeEventFactory)
    val withdrawEvent by lazy(WithdrawEventFactory)
    val exchangeEvent by lazy(ExchangeEventFactory)
    val rankEvent by lazy(RankEventFactory)
    val inviteEvent by lazy(InviteEventFactory)
    val bindEvent by lazy(BindEventFactory)
    val settingsEvent by lazy(SettingsEventFactory)
    val refreshEvent by lazy(RefreshEventFactory)

    private object LogoutEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }
    private object ExchangeEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }
    private object RankEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }
    private object RechargeEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }
    private object WithdrawEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }
    private object SettingsEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }
    private object InviteEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }
    private object BindEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }
    private object RefreshEventFactory: () -> SingleLiveEvent<Any> {
        override fun invoke() = SingleLiveEvent<Any>()
    }

    /**
     * Read once at construction; these fields keep the app-wide user assets' LiveData and are
     * never reassigned.
     */
    val assetsLiveData = UserAssetsViewModelProvider.getInstance().assetsLiveData
    /**
     * The provider's goldLiveData is kept as trophyLiveData. It is separate from this class's own
     * goldLiveData, which holds the invite gold count.
     */
    val trophyLiveData = UserAssetsViewModelProvider.getInstance().goldLiveData
    val coinLiveData = UserAssetsViewModelProvider.getInstance().coinLiveData

    /** The user card (layout_after_login_user_info): name, uid and the three assets. */
    val nameLiveData get() = userNameLiveData
    /**
     * These are aliases and return the same instances: titleLiveData is the uid, rankLiveData is
     * the assets and levelLiveData is the trophy LiveData.
     */
    val titleLiveData get() = uidLiveData
    val rankLiveData get() = assetsLiveData
    val levelLiveData get() = trophyLiveData

    /**
     * Posting here gives the LiveData values before any view observes them. LiveData keeps the
     * latest value, so an observer attached later still receives it.
     */
    init {
        refreshInfo()
        refreshBalances()
    }

    /**
     * Rereads the stored invite gold and ticket counts. If this is called twice before the main
     * thread runs, only the last posted value is delivered.
     */
    fun refreshBalances() {
        UserPreferenceStore.let {
            goldLiveData.postValue(it.getInviteGold())
            recordLiveData.postValue(it.getInviteTicket())
        }
    }

    fun refreshInfo() {
        UserPreferenceStore.let {
            userNameLiveData.postValue(it.getUserName())
            uidLiveData.postValue(it.getUid())
        }
    }

    private object UidLiveDataFactory: () -> MutableLiveData<Int> {
        override fun invoke() = MutableLiveData<Int>()
    }
    private object UserNameLiveDataFactory: () -> MutableLiveData<String> {
        override fun invoke() = MutableLiveData<String>()
    }
    
    private object GoldLiveDataFactory: () -> MutableLiveData<Int> {
        override fun invoke() = MutableLiveData<Int>()
    }
    private object RecordLiveDataFactory: () -> MutableLiveData<Int> {
        override fun invoke() = MutableLiveData<Int>()
    }
    fun triggerBindEvent() {
        bindEvent.postValue(Unit)
    }
    fun triggerLogoutEvent() {
        logoutEvent.postValue(Unit)
    }
    fun triggerRefreshEvent() {
        refreshEvent.postValue(Unit)
    }
    /**
     * Posts to a shared hub event rather than a local one, so observers outside this screen can
     * react. The same applies to officialSettingsEvent below.
     */
    fun triggerServiceEvent() {
        ServiceHub.events().serviceEvent().postValue(Unit)
    }
    fun triggerRechargeEvent() {
        rechargeEvent.postValue(Unit)
    }
    fun triggerRankEvent() {
        rankEvent.postValue(Unit)
    }
    fun triggerWithdrawEvent() {
        withdrawEvent.postValue(Unit)
    }
    fun triggerExchangeEvent() {
        exchangeEvent.postValue(Unit)
    }
    fun triggerSettingsEvent() {
        settingsEvent.postValue(Unit)
    }
    fun triggerSettingsOfficialEvent() {
        ServiceHub.events().officialSettingsEvent().postValue(Unit)
    }
    fun triggerInviteEvent() {
        inviteEvent.postValue(Unit)
    }
}
