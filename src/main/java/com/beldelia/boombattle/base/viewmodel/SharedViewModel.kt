package com.beldelia.boombattle.base.viewmodel

import androidx.lifecycle.ViewModel
import com.beldelia.boombattle.base.bean.download.DownloadProgressBean
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.base.bean.game.GameMatchingBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Holds fourteen UnPeekLiveData channels shared by whoever obtains this ViewModel (app-scoped:
 * SharedViewModelProvider.get()). Each channel is created once, on first use, and typed by what
 * its posters send and its observers read.
 */
class SharedViewModel : ViewModel() {
    /** A game's resource download failed (its id). */
    val downloadFailedEvent by lazy { UnPeekLiveData<Int>() }

    /** Download (or unzip) progress of a game's resources. */
    val downloadProgressEvent by lazy { UnPeekLiveData<DownloadProgressBean>() }

    /** A game's resources are ready (its id). */
    val downloadCompletedEvent by lazy { UnPeekLiveData<Int>() }

    /** Home tab (MainActivity tab 0). */
    val selectFirstTabEvent by lazy { UnPeekLiveData<Unit>() }

    /** Rank tab (tab 1). */
    val selectSecondTabEvent by lazy { UnPeekLiveData<Unit>() }

    /** Store tab (tab 2): the header ticket buttons post it. */
    val selectThirdTabEvent by lazy { UnPeekLiveData<Unit>() }

    /** A game whose resources must be downloaded or updated before it starts. */
    val gameInfoEvent by lazy { UnPeekLiveData<GameInfoBean>() }

    /** The user's battle activation changed. */
    val battleEvent by lazy { UnPeekLiveData<Unit>() }

    /** Review mode changed: ads SDKs may start, the home header re-checks what it shows. */
    val initSdkEvent by lazy { UnPeekLiveData<Unit>() }

    /** The stored user changed (UserPreferenceStore.saveUser). */
    val userRefreshEvent by lazy { UnPeekLiveData<Unit>() }

    /** A game match started or ended. */
    val gameMatchingEvent by lazy { UnPeekLiveData<GameMatchingBean>() }

    /** A game with its resources in place was picked (its id): its row hides the download icon. */
    val gameUnlockEvent by lazy { UnPeekLiveData<Int>() }

    /** The user's invitation activation changed. */
    val invitationEvent by lazy { UnPeekLiveData<Unit>() }

    /** The user was signed out. */
    val logoutEvent by lazy { UnPeekLiveData<Unit>() }
}
