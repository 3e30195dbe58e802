/*
 * Tests the home tab's game lists, resource downloads, match answers and the game activity's
 * messages against a test server. loadHome adds HomeFragment to a plain AppCompatActivity and
 * waits until both adapters hold games. pickGame builds on it by clicking a row and waiting for
 * the shared view model's download events, so tests that need a ready game chain the two. The
 * match tests call HomeViewModel.requestGames directly and read its LiveData together with the
 * shared matching event. The last test starts the game activity from the match intent and then
 * sends messages through GameMessageManager.
 */
package com.beldelia.boombattle.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.R
import com.beldelia.boombattle.app.App
import com.beldelia.boombattle.base.bean.download.DownloadProgressBean
import com.beldelia.boombattle.base.bean.game.GameInfoBean
import com.beldelia.boombattle.databinding.FragmentHomeBinding
import com.beldelia.boombattle.ui.game.dialog.GameUpdateDialog
import com.beldelia.boombattle.ui.game.dialog.UnlockRewardBattlesDialog
import com.beldelia.boombattle.ui.home.adapter.BaseGameListAdapter
import com.beldelia.boombattle.ui.home.adapter.GameGoldFieldAdapter
import com.beldelia.boombattle.ui.home.adapter.GameListNormalAdapter
import com.beldelia.boombattle.ui.home.fragment.HomeFragment
import com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel
import com.beldelia.boombattle.unity.CustomUnityPlayer
import com.beldelia.boombattle.unity.CustomUnityPlayerActivity
import com.beldelia.boombattle.unity.GameMessageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GameDownloader
import unnamed.MessageBus
import unnamed.SharedViewModelProvider
import unnamed.UserAssetsViewModelProvider
import unnamed.UserPrefs
import java.io.File
import java.time.Duration

/** The home jobs against the server stand-in: game lists, resource download, match, the game and its messages. */
@RunWith(RobolectricTestRunner::class)
class HomeGameTest : AppTest(frame = Duration.ZERO, timeoutMs = 15_000) {
    /**
     * The getter calls SharedViewModelProvider.get() on every access rather than keeping one
     * instance.
     */
    private val shared get() = SharedViewModelProvider.get()

    /**
     * Set by loadHome; tests read it only after calling loadHome.
     */
    private lateinit var host: AppCompatActivity

    /**
     * Bundles the fragment's binding, the HomeViewModel scoped to host, and the adapters of the
     * rank and friend lists.
     */
    private class Home(val view: FragmentHomeBinding, val vm: HomeViewModel, val normal: GameListNormalAdapter, val gold: GameGoldFieldAdapter)

    /** The home tab as it loads: placeholder rows until both game lists arrive in their adapters. */
    private fun loadHome(): Home {
        host = launch(AppCompatActivity::class.java)
        val fragment = HomeFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = DataBindingUtil.getBinding<FragmentHomeBinding>(fragment.requireView())!!
        assertTrue(view.gameList.isShown && view.bannerList.isShown)
        /**
         * Before any data arrives, each placeholder list shows four rows.
         */
        assertEquals(listOf(4, 4), listOf(view.gameList, view.bannerList).map { it.adapter!!.itemCount })
        /**
         * rankList holds the normal games and friendList holds the gold-field games.
         */
        val home = Home(view, ViewModelProvider(host)[HomeViewModel::class.java],
            view.rankList.adapter as GameListNormalAdapter, view.friendList.adapter as GameGoldFieldAdapter)
        waitFor { home.normal.data.isNotEmpty() && home.gold.data.isNotEmpty() }
        /**
         * Applies pending binding changes so the visibility check below sees the placeholders
         * hidden.
         */
        view.executePendingBindings()
        /**
         * Both placeholder lists must be hidden once real data is bound.
         */
        assertFalse(view.gameList.isShown || view.bannerList.isShown)
        return home
    }

    /**
     * Scrolls to the row and idles the main looper so RecyclerView binds it. Without the idle,
     * findViewHolderForAdapterPosition could return null and the !! would throw.
     */
    private fun BaseGameListAdapter.clickRow(position: Int) {
        recyclerView.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun homeListsLoadBothGameKindsUnderTheAssetsHeaderAndActionBar() {
        login("player")
        val home = loadHome()
        assertEquals(listOf("Bomb Rush", "Blast Arena", "Fuse Duel"), home.normal.data.map { it.gameName })
        assertEquals(listOf("Gold Blast", "Gold Rush"), home.gold.data.map { it.gameName })
        val row = home.gold.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Gold Blast", row.findViewById<TextView>(R.id.tv_game_title).text)
        // battles not unlocked yet: the row offers the unlock instead of its cost
        assertTrue(row.findViewById<View>(R.id.rl_login_new).isShown)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The HomeFragment is the host's only fragment; it adds the unlock dialog to its child
        // manager under the tag "unlock".
        val fragment = host.supportFragmentManager.fragments.single()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("unlock") is UnlockRewardBattlesDialog)
        // the header shows the signed-in user's tickets, trophies and gold
        val header = home.view.headerInfo
        // The expected values are 5 tickets, 0 trophies and 1000 gold, the same five tickets the
        // match test spends.
        assertEquals(listOf("5", "0", "1000"), listOf(header.levelLabel, header.goldText, header.diamondText).map { it.text.toString() })
        // the action bar: its counts, and its three buttons (invite, lucky draw, chest)
        assertEquals(App.instance.getString(R.string.un_join_str), home.view.actionBar.primaryText.text)
        // Emissions are collected before the clicks, so each list holds only what the three
        // buttons post.
        val events = listOf(home.vm.inviteEvent, home.vm.luckyDrawEvent, home.vm.treasureChestEvent).map { emissions(it) }
        // The chest button is the first child of the layout that holds the third title text.
        val chest = (home.view.actionBar.root.findViewById<View>(R.id.thirdTitleText).parent as ViewGroup).getChildAt(0)
        // The invite and lucky-draw buttons are the parents of the primary and secondary texts.
        listOf(home.view.actionBar.primaryText.parent as View, home.view.actionBar.secondaryText.parent as View, chest).forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        // Each button must post its event exactly once.
        assertEquals(listOf(1, 1, 1), events.map { it.size })
    }

    /** Picks a game in the list; its resources are ready. Returns the progress shown meanwhile. */
    private fun pickGame(gameId: Int, position: Int, home: Home = loadHome()): List<DownloadProgressBean> {
        val normal = home.normal
        // Both subscriptions are made before the click so no early progress or completion is
        // missed.
        val progress = emissions(shared.downloadProgressEvent)
        val done = emissions(shared.downloadCompletedEvent)
        normal.clickRow(position)
        waitFor { done.contains(gameId) }
        // The path saved for the game must be the downloader's directory for it.
        val dir = File(UserPrefs.getPath(gameId))
        assertEquals(GameDownloader.gameDir(gameId), dir)
        // The unpacked resources contain game_<id>/game.json, which names the same gameId.
        assertTrue(File(dir, "game_$gameId/game.json").readText().contains("\"gameId\":$gameId"))
        // The saved version must be the one the clicked row advertised.
        assertEquals(normal.data[position].resourceVersion, UserPrefs.getVersion(gameId))
        // Both flags are false once completion has been posted.
        assertFalse(GameDownloader.isDownloading(gameId) || GameDownloader.isInstalled(gameId))
        // Every progress event belongs to this game, even though the events are shared.
        assertTrue(progress.all { it.gameId == gameId })
        return progress
    }

    @Test
    fun pickedGameDownloadsItsZipInRanges() {
        // The highest progress reported reaches at least 100.
        assertTrue(pickGame(2, 1).maxOf { it.progress } >= 100)
        // The downloaded zip stays next to the game directory.
        assertTrue(File(GameDownloader.gameDir(2).path + ".zip").exists())
    }

    @Test
    fun pickedGameDownloadsWholeWhenTheServerHasNoRanges() {
        // With range requests turned off on the server, the download must still finish by fetching
        // the whole file.
        server.state.ranges = false
        assertTrue(pickGame(3, 2).maxOf { it.progress } >= 100)
    }

    @Test
    fun builtInGameInstallsFromTheAppInsteadOfDownloading() {
        // Game 1 is the first row; it completes without a zip ever being written.
        pickGame(1, 0)
        assertFalse(File(GameDownloader.gameDir(1).path + ".zip").exists())
    }

    @Test
    fun downloadOfAnUnknownResourceFails() {
        loadHome()
        val failed = emissions(shared.downloadFailedEvent)
        // Game 12 is a resource the server does not serve, so any download for it fails.
        shared.gameInfoEvent.postValue(GameInfoBean(gameId = 12, resources = "game_12", resourceVersion = 99))
        // both lists react to the event; whichever started a download, each ends failed
        waitFor { failed.contains(12) && !GameDownloader.isDownloading(12) }
        // No path is saved for the failed game.
        assertEquals("", UserPrefs.getPath(12))
    }

    @Test
    fun matchAnswersByCode() {
        login("player")
        val vm = HomeViewModel()
        // every answer ends the matching state of its game
        fun matchingEnded(gameId: Int) = shared.gameMatchingEvent.value.let { it != null && it.gameId == gameId && !it.isMatching }
        // 1: start
        vm.requestGames(1, 0, 1, "game_1")
        // The first answer gives match data carrying a sign.
        waitFor { vm.matchLiveData.value != null && matchingEnded(1) }
        assertEquals(1, vm.matchLiveData.value!!.gameId)
        assertNotNull(vm.matchLiveData.value!!.sign)
        // 2: newer resources, offered with what the update downloads
        vm.requestGames(2, 0, 1, "game_2")
        waitFor { vm.gameInfoLiveData.value != null && matchingEnded(2) }
        // The answer for game 2 carries the newer resource version 2 instead of match data.
        assertEquals(GameInfoBean(gameId = 2, resources = "game_2", resourceVersion = 2), vm.gameInfoLiveData.value)
        // 3: gold field while battles are locked
        vm.requestGames(11, 1, 1, "game_11")
        // Game 11 is requested with 1 in the second argument, a gold-field game, so the answer is
        // a compliance refusal.
        waitFor { vm.complianceLiveData.value != null && matchingEnded(11) }
        assertEquals(false, vm.complianceLiveData.value)
        assertEquals("unlock battles first", vm.toastLiveData.value)
        // The refusal leaves battles not activated in the prefs.
        assertFalse(UserPrefs.isActivateBattle())
        // 4: out of tickets (5 to start, game 1 took 1, game 3 takes 2)
        repeat(3) { vm.requestGames(3, 0, 1, "game_3") }
        waitFor { vm.matchCancelLiveData.value != null }
        assertEquals("not enough tickets", vm.toastLiveData.value)
    }

    @Test
    fun refusedMatchShowsTheMessageAndEndsMatching() {
        login("player")
        val vm = HomeViewModel()
        vm.requestGames(99, 0, 1, "game_99")
        // Both the toast and the matching event must arrive before the checks.
        waitFor { vm.toastLiveData.value != null && shared.gameMatchingEvent.value != null }
        assertEquals("unknown game", vm.toastLiveData.value)
        // Even a refused match ends matching for the requested game.
        assertEquals(99, shared.gameMatchingEvent.value!!.gameId)
        assertFalse(shared.gameMatchingEvent.value!!.isMatching)
    }

    @Test
    fun updateDialogHandsTheNewVersionToTheLists() {
        val info = GameInfoBean(gameId = 2, resources = "game_2", resourceVersion = 2)
        val activity = launch(AppCompatActivity::class.java)
        val dialog = GameUpdateDialog.create(info)
        dialog.show(activity.supportFragmentManager, "update")
        shadowOf(Looper.getMainLooper()).idle()
        // Subscribed after the dialog shows, so only what the tap posts is recorded.
        val posted = emissions(shared.gameInfoEvent)
        dialog.requireView().findViewById<TextView>(R.id.messageText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap posts the same info exactly once and dismisses the dialog.
        assertEquals(listOf(info), posted)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun matchedGameLaunchesWithItsParamsAndItsResultReachesTheAssets() {
        login("player")
        val home = loadHome()
        // The first pick downloads and prepares the game; the second click below then goes to
        // matching.
        pickGame(1, 0, home)
        // picked again, its resources are ready: the match starts the game
        home.normal.clickRow(0)
        // The game activity's intent is the one started after the match.
        val intent = nextStarted()
        assertEquals(CustomUnityPlayerActivity::class.java.name, intent.component!!.className)
        val match = home.vm.matchLiveData.value!!
        // setup() runs the activity through create, start and resume.
        val controller = Robolectric.buildActivity(CustomUnityPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        // CustomUnityPlayer holds the activity just created as its current one.
        assertSame(activity, CustomUnityPlayer.getCurrentActivity())
        val data = CustomUnityPlayer.getCurrentActivity().intent.data!!
        // The launch URI carries the match's sign and port as query parameters.
        assertEquals(match.sign, data.getQueryParameter("sign"))
        assertEquals(match.port, data.getQueryParameter("port"))
        assertEquals("1", data.getQueryParameter("versionCode"))

        val game = GameMessageManager()
        val overResults = mutableListOf<Int>()
        // Registered before the result is sent so the single result is caught.
        MessageBus.get(GameMessageManager.OverResultKey, Int::class.java).observeForever { overResults.add(it) }
        // Valid JSON is accepted; a non-JSON string is rejected with false.
        assertTrue(game.updateUserAssets("{\"ticketNum\":7,\"trophyNum\":3,\"goldNum\":250}"))
        assertFalse(game.updateUserAssets("not json"))
        game.gameOverWithResult(2)
        // Idling the main looper delivers the posted values before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val assets = UserAssetsViewModelProvider.getInstance()
        // ticketNum lands in coinLiveData, trophyNum in goldLiveData and goldNum in
        // assetsLiveData, and the ticket count is saved to the prefs too.
        assertEquals(7, assets.coinLiveData.value)
        assertEquals(3, assets.goldLiveData.value)
        assertEquals(250, assets.assetsLiveData.value)
        assertEquals(7, UserPrefs.getUserTicketNum())
        assertEquals(listOf(2), overResults)

        // the game decides whether back leaves it
        game.backPressSwitch(false)
        // The idle lets the switch take effect before back is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        game.backPressSwitch(true)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
