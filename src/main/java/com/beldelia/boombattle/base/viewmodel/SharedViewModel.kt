package com.beldelia.boombattle.base.viewmodel

import androidx.lifecycle.ViewModel
import com.beldelia.boombattle.base.bean.download.DownloadProgressBean
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.base.bean.game.GameMatchingBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Holds fourteen UnPeekLiveData channels shared by whoever obtains this ViewModel (app-scoped:
 * SharedViewModelProvider.get()). Each channel is created once, on first use, and typed by what
 * its posters send and its observers read; the named events are the same channels under the names
 * their callers use.
 */
class SharedViewModel : ViewModel() {
    val liveDataOne by lazy { UnPeekLiveData<Int>() }
    val liveDataTwo by lazy { UnPeekLiveData<DownloadProgressBean>() }
    val liveDataThree by lazy { UnPeekLiveData<Int>() }
    val liveDataFour by lazy { UnPeekLiveData<Unit>() }
    val liveDataFive by lazy { UnPeekLiveData<Unit>() }
    val liveDataSix by lazy { UnPeekLiveData<Unit>() }
    val liveDataSeven by lazy { UnPeekLiveData<GameInfoBean>() }
    val liveDataEight by lazy { UnPeekLiveData<Unit>() }
    val liveDataNine by lazy { UnPeekLiveData<Unit>() }
    val liveDataTen by lazy { UnPeekLiveData<Unit>() }
    val liveDataEleven by lazy { UnPeekLiveData<GameMatchingBean>() }
    val liveDataTwelve by lazy { UnPeekLiveData<Int>() }
    val liveDataThirteen by lazy { UnPeekLiveData<Unit>() }
    val liveDataFourteen by lazy { UnPeekLiveData<Unit>() }

    /** Home tab (MainActivity tab 0). */
    val selectFirstTabEvent get() = liveDataFour

    /** Rank tab (tab 1). */
    val selectSecondTabEvent get() = liveDataFive

    /** Store tab (tab 2): the header ticket buttons post it. */
    val selectThirdTabEvent get() = liveDataSix

    /** Review mode changed: ads SDKs may start, the home header re-checks what it shows. */
    val initSdkEvent get() = liveDataNine

    /** The stored user changed (UserPreferenceStore.saveUser). */
    val userRefreshEvent get() = liveDataTen

    /** The user was signed out. */
    val logoutEvent get() = liveDataFourteen
}
