/*
 * Base list adapter for game rows that reacts to shared app events. At construction it builds
 * observers and registers them with observeForever; each handler finds rows whose gameId matches
 * and changes their icon, progress bar and launch animation in place through getViewByPosition,
 * without notify calls. A click either posts the game on gameInfoEvent, which comes back here as
 * startDownload, or posts gameUnlockEvent, shows the launch animation after 250 ms and passes the
 * resource to the callback. Matching events set isOpening, and clicks are refused while it is
 * true. The owner must call unregisterObservers to detach the observers; they are nulled then and
 * never registered again.
 */
package com.beldelia.boombattle.ui.home.adapter

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.download.DownloadProgressBean
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.base.bean.game.GameMatchingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.SharedViewModelProvider
import unnamed.GameDownloader
import unnamed.GameResourceChecker
import unnamed.GameVersionProvider
import unnamed.LogUtils
import unnamed.ToastUtils
import unnamed.UserPrefs
import unnamed.isViewVisible
import unnamed.setViewGone
import unnamed.setViewVisible

abstract class BaseGameListAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<GameInfoBean, BaseViewHolder>(layoutResId) {

    /**
     * Observer instances are kept in fields so that unregisterObservers can remove the very
     * objects that were registered; each is null after removal.
     */
    private var gameInfoObserver: Observer<GameInfoBean>? = null
    private var matchingObserver: Observer<GameMatchingBean>? = null
    private var gameUnlockObserver: Observer<Int>? = null
    /**
     * Receives gameId and the item's resources string when a row whose file is valid and whose
     * game is not installed is clicked.
     */
    private var callback: ((gameId: Int, resource: String) -> Unit)? = null

    //是否正在匹配
    private var isOpening = false

    private var downloadCompletedObserver: Observer<Int>? = null
    private var downloadFailedObserver: Observer<Int>? = null
    private var progressObserver: Observer<DownloadProgressBean>? = null

    /**
     * Delayed show and hide work runs on the main looper, so the view changes in MyRunnable happen
     * on the UI thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * A single shared runnable: every scheduling first removes the pending one, so only the latest
     * show or hide takes effect, and setArgs overwrites its target view.
     */
    private val myRunnable = MyRunnable()

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        animationEnable = true
        // Must come before registerObservers, which skips null observers; in the reverse order
        // nothing would be registered.
        initObservers()
        registerObservers()
    }

    /**
     * Deferred toggle for one view: when showing, it makes the view visible and selected;
     * otherwise it makes it gone. With no view set, run does nothing.
     */
    class MyRunnable : Runnable {

        var view: View? = null
        var isShowing = false

        fun setArgs(view: View, isShowing: Boolean) {
            this.view = view
            this.isShowing = isShowing
        }

        override fun run() {
            LogUtils.log("MyRunnable --> $view $isShowing")
            if (isShowing) {
                view?.setViewVisible()
                view?.setSelected(true)
            } else {
                view?.setViewGone()
            }
        }
    }


    /**
     * Shows the delete icon for a downloaded game or the download icon otherwise, makes the icon
     * visible and selected, and queues a reset of the progress bar to 0 on that bar's message
     * queue.
     */
    private fun applyIconState(
        isDownloaded: Boolean,
        iconView: ImageView,
        progressView: ProgressBar?,
    ) {
        if (isDownloaded) {
            iconView.setImageResource(R.drawable.selector_game_list_icon_delete)
        } else {
            iconView.setImageResource(R.drawable.selector_game_list_icon_download)
        }
        if (!iconView.isViewVisible()) iconView.setViewVisible()
        iconView.isSelected = true
        progressView?.post { resetProgress(progressView) }
    }

    private fun resetProgress(progressView: ProgressBar) {
        progressView.progress = 0
    }


    /**
     * 在 Adapter 初始化时注册观察者
     */
    private fun registerObservers() {
        // observeForever ties these to no lifecycle, so they keep firing until unregisterObservers
        // removes them.
        SharedViewModelProvider.get().run {
            gameInfoObserver?.let { gameInfoEvent.observeForever(it) }
            downloadCompletedObserver?.let { downloadCompletedEvent.observeForever(it) }
            downloadFailedObserver?.let { downloadFailedEvent.observeForever(it) }
            progressObserver?.let { downloadProgressEvent.observeForever(it) }
            matchingObserver?.let { gameMatchingEvent.observeForever(it) }
            gameUnlockObserver?.let { gameUnlockEvent.observeForever(it) }
        }
    }

    /**
     * For every row with the event's gameId, it shows the progress bar, deselects and hides the
     * icon, then sets the progress; for example, progress 40 for game 7 sets that row's bar to 40.
     */
    private fun updateDownloadProgress(progressBean: DownloadProgressBean) {
        LogUtils.log("download--> ${progressBean.progress} ${progressBean.gameId} $progressBean")
        data.forEachIndexed { index, data ->
            if (data.gameId == progressBean.gameId) {
                // getViewByPosition can return null for a row with no bound view; every access
                // below is null-safe, so such rows are skipped.
                val itemView = getViewByPosition(index, R.id.rv_game_icon_bg)
                val progressView = itemView?.findViewById<ProgressBar>(R.id.gdpb)
                val iconView = itemView?.findViewById<ImageView>(R.id.iv_game_list_progress_icon_1)
                if (progressView != null && !progressView.isViewVisible()) {
                    progressView.setViewVisible()
                }
                if (iconView != null && iconView.isViewVisible()) {
                    iconView.setSelected(false)
                    iconView.setViewGone()
                }

                // The animated setProgress(int, boolean) overload exists only from API 24; older
                // devices use the plain setter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressView?.setProgress(progressBean.progress, true)
                } else {
                    progressView?.setProgress(progressBean.progress)
                }
            }
        }
    }

    fun setCallback(callback: (gameId: Int, resource: String) -> Unit) {
        this.callback = callback
    }

    /**
     * Replaces the matching item in data and resets its row: the visible icon is deselected and
     * the progress bar is set to 0, shown and selected.
     */
    private fun updateItem(itemContent: GameInfoBean) {
        data.forEachIndexed { index, data ->
            if (data.gameId == itemContent.gameId) {
                // The list entry is swapped directly with no notify call, so the row is not
                // rebound and only the views touched below change.
                this.data[index] = itemContent
                val itemView = getViewByPosition(index, R.id.rv_game_icon_bg)
                val iconView = itemView?.findViewById<ImageView>(R.id.iv_game_list_progress_icon_1)
                if (iconView?.isViewVisible() == true) iconView.setSelected(false)
                itemView?.findViewById<ProgressBar>(R.id.gdpb)?.setProgress(0)
                itemView?.findViewById<ProgressBar>(R.id.gdpb)?.setViewVisible()
                itemView?.findViewById<ProgressBar>(R.id.gdpb)?.setSelected(true)
            }
        }
    }

    /**
     * Shows the icon as a selected delete icon, or hides and deselects it.
     */
    fun setSelectedIcon(holder: BaseViewHolder, isSelected: Boolean) {
        if (isSelected) {
            holder.setVisible(R.id.iv_game_list_progress_icon_1, true)
            holder.setImageResource(
                R.id.iv_game_list_progress_icon_1,
                R.drawable.selector_game_list_icon_delete
            )
            holder.getView<ImageView>(R.id.iv_game_list_progress_icon_1).isSelected = true
        } else {
            holder.setGone(R.id.iv_game_list_progress_icon_1, true)
            holder.getView<ImageView>(R.id.iv_game_list_progress_icon_1).isSelected = false
        }
    }

    /**
     * Only entry point for a row click; a click made while matching is in progress only shows a
     * toast.
     */
    fun onItemClick(itemContent: GameInfoBean, holder: BaseViewHolder) {
        if (isOpening) {
            ToastUtils.showToast(
                context.getString(R.string.game_opening)
            )
            return
        }
        // With no valid local file, or an installed game, the item goes out on gameInfoEvent. This
        // adapter observes that too, so the path ends in startDownload.
        val localPath = UserPrefs.getPath(itemContent.gameId)
        val isFileExists = GameResourceChecker.isValid(localPath)
        if (!isFileExists || GameDownloader.isInstalled(itemContent.gameId)) {
            setSelectedIcon(holder, false)
            SharedViewModelProvider.get().gameInfoEvent.postValue(itemContent)
            return
        }

        // Reached only when the local file is valid and the game is not installed; this adapter's
        // onGameUnlocked then hides that row's icon.
        SharedViewModelProvider.get().gameUnlockEvent.postValue(itemContent.gameId)
        val lottieView = holder.getView<LottieAnimationView>(R.id.gdpb_launch)
        // Cancels a pending hide from startLottieAnimation so it cannot undo this show, which runs
        // 250 ms later.
        mainHandler.removeCallbacks(myRunnable)
        myRunnable.setArgs(lottieView, true)
        mainHandler.postDelayed(myRunnable, 250)
        // Nothing is invoked when the item has no resources or no callback has been set.
        itemContent.resources?.let { callback?.invoke(itemContent.gameId, it) }
    }


    /**
     * On a finished or failed download, it refreshes the item's resourceVersion from UserPrefs,
     * deselects the progress bar and, 600 ms later, swaps the icon through applyIconState.
     */
    private fun updateDownloadState(gameId: Int, isDownloaded: Boolean) {
        data.forEachIndexed { index, data ->
            if (data.gameId == gameId) {
                // The item is changed in place; the assignment below stores the same reference
                // back.
                data.apply {
                    this.resourceVersion = UserPrefs.getVersion(gameId)
                }
                this.data[index] = data
                val itemView = getViewByPosition(index, R.id.rv_game_icon_bg)
                val iconView = itemView?.findViewById<ImageView>(R.id.iv_game_list_progress_icon_1)
                val progressView = itemView?.findViewById<ProgressBar>(R.id.gdpb)
                progressView?.setSelected(false)
                iconView?.apply {
                    // Posted on the icon view, so it runs on the UI thread after the delay even
                    // though the event handler returns at once.
                    this.postDelayed({
                        applyIconState(isDownloaded, this, progressView)
                    }, 600L)
                }
            }
        }
    }

    /**
     * Removes each observer and nulls its field; a second call finds only nulls and does nothing.
     */
    fun unregisterObservers() {
        SharedViewModelProvider.get().run {
            downloadCompletedObserver?.let {
                downloadCompletedEvent.removeObserver(it)
                downloadCompletedObserver = null
            }
            downloadFailedObserver?.let {
                downloadFailedEvent.removeObserver(it)
                downloadFailedObserver = null
            }
            progressObserver?.let {
                downloadProgressEvent.removeObserver(it)
                progressObserver = null
            }
            gameInfoObserver?.let {
                gameInfoEvent.removeObserver(it)
                gameInfoObserver = null
            }
            matchingObserver?.let {
                gameMatchingEvent.removeObserver(it)
                matchingObserver = null
            }
            gameUnlockObserver?.let {
                gameUnlockEvent.removeObserver(it)
                gameUnlockObserver = null
            }
        }
    }


    /**
     * Only builds the observers; they receive nothing until registerObservers, which init calls
     * right after this.
     */
    private fun initObservers() {
        // downloadCompletedEvent events end in the delete icon and downloadFailedEvent events in the
        // download icon.
        downloadCompletedObserver = Observer<Int> { onDownloadCompleted(it) }
        downloadFailedObserver = Observer<Int> { onDownloadFailed(it) }
        progressObserver = Observer<DownloadProgressBean> { onDownloadProgress(it) }
        gameInfoObserver = Observer<GameInfoBean> { onGameInfoChanged(it) }
        matchingObserver = Observer<GameMatchingBean> { onMatchingChanged(it) }
        gameUnlockObserver = Observer<Int> { onGameUnlocked(it) }
    }

    private fun onDownloadCompleted(gameId: Int) {
        updateDownloadState(gameId, true)
    }

    private fun onDownloadFailed(gameId: Int) {
        updateDownloadState(gameId, false)
    }

    private fun onDownloadProgress(progress: DownloadProgressBean) {
        updateDownloadProgress(progress)
    }

    /**
     * Every gameInfoEvent value, including the ones onItemClick posts, leads to a download or an
     * install.
     */
    private fun onGameInfoChanged(itemContent: GameInfoBean) {
        startDownload(itemContent)
    }

    /**
     * The only place isOpening changes, so clicks stay blocked from a matching start until a
     * matching event with isMatching false arrives.
     */
    private fun onMatchingChanged(data: GameMatchingBean) {
        isOpening = data.isMatching
        //非匹配中 关闭动画
        if (!isOpening) {
            startLottieAnimation(data.gameId)
        }
    }

    /**
     * Despite its name it hides the animation: for the matching row it cancels any pending show or
     * hide, and if the launch view is visible it deselects it and makes it gone 600 ms later.
     */
    fun startLottieAnimation(gameId:Int) {
        data.forEachIndexed { index, data ->
            if (data.gameId == gameId) {
                val itemView = getViewByPosition(index, R.id.rv_game_icon_bg)
                val lottieView = itemView?.findViewById<LottieAnimationView>(R.id.gdpb_launch)
                // Runs even when the launch view is not visible, so a show still pending from
                // onItemClick is cancelled as well.
                mainHandler.removeCallbacks(myRunnable)
                if (lottieView?.isViewVisible() == true) {
                    lottieView.isSelected = false
                    myRunnable.setArgs(lottieView, false)
                    mainHandler.postDelayed(myRunnable, 600)
                }
            }
        }
    }

    /**
     * Hides and deselects the icon of each row with this gameId.
     */
    private fun onGameUnlocked(gameId: Int?) {
        data.forEachIndexed { index, data ->
            if (data.gameId == gameId) {
                val itemView = getViewByPosition(index, R.id.rv_game_icon_bg)
                val iconView = itemView?.findViewById<ImageView>(R.id.iv_game_list_progress_icon_1)
                iconView?.setViewGone()
                iconView?.setSelected(false)
            }
        }
    }


    /**
     * Resets the row, then, if resources exist, either installs a built-in game or downloads. For
     * example, a built-in id whose item resourceVersion 3 equals a built-in version of 3 is
     * installed; with resourceVersion 4 it goes on to download.
     */
    private fun startDownload(itemContent: GameInfoBean) {
        updateItem(itemContent)
        itemContent.resources?.let {
            LogUtils.log("gameResource --> startDownload " + itemContent.gameId)
            val rawArray = context.resources.getIntArray(R.array.builtInGameIds)
            if (rawArray.contains(itemContent.gameId)) {
                // With no built-in version the item's resourceVersion is compared with -1.
                if (itemContent.resourceVersion == (GameVersionProvider.getBuiltInVersion(itemContent.gameId) ?: -1)) {
                    if (!GameDownloader.isInstalled(itemContent.gameId)) {
                        updateItem(itemContent)
                        GameDownloader.install(
                            it, itemContent.gameId, itemContent.resourceVersion
                        )
                    }
                    // let is inline, so this returns from startDownload: a built-in game with a
                    // matching version is never downloaded, whether it was installed here or not.
                    return
                }
            }
            // An item that is already downloading is not started a second time.
            if (!GameDownloader.isDownloading(itemContent.gameId)) {
                GameDownloader.download(
                    it, itemContent.gameId, itemContent.resourceVersion
                )
            }
        }
    }
}
