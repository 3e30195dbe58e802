/*
 * Launches MainActivity through the base test class and checks it against what the server state
 * answers, waiting on each asynchronous change with waitFor. The first test moves the tab pager by
 * tab bar clicks, by events posted to the shared view model and by the home header, then checks
 * that back starts the home launcher while the activity stays alive. The second follows a startup
 * that runs the device check: the referrer is reported, an interstitial loads, and game results
 * show an ad outside review mode but none once the server turns review mode on.
 */
package com.beldelia.boombattle.ui.main

import android.content.Intent
import android.view.View
import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.R
import com.beldelia.boombattle.helper.AuthDeviceManager
import com.beldelia.boombattle.ui.home.fragment.HomeFragment
import com.beldelia.boombattle.ui.main.activity.MainActivity
import com.beldelia.boombattle.ui.rank.fragment.RankFragment
import com.beldelia.boombattle.ui.store.fragment.StoreFragment
import com.beldelia.boombattle.ui.user.fragment.UserFragment
import com.beldelia.boombattle.unity.GameMessageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import unnamed.InterAdCallback
import unnamed.InterAdManager
import unnamed.SharedViewModelProvider
import unnamed.UserPrefs

/** The main screen: its four tabs, the app's events that switch them, back, and its startup checks. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    /**
     * Defaults to false, so the activity skips its own device check; only the startup test passes
     * true to make it run one.
     */
    private fun main(needAuthDevice: Boolean = false) =
        launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("PARAM_NEED_AUTH_DEVICE", needAuthDevice))

    /**
     * single() fails the test when the fragment manager holds no fragment of type T or more than
     * one, so each lookup also checks that the tab exists exactly once.
     */
    private inline fun <reified T> MainActivity.tab() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun fourTabsSwitchByTheTabBarAndTheAppsEventsAndBackSendsTheTaskHome() {
        knownDevice("mia")
        val main = main()
        val pager = main.binding.viewPager
        // the four tabs are built at once and kept
        waitFor { listOf(main.tab<HomeFragment>(), main.tab<RankFragment>(), main.tab<StoreFragment>(), main.tab<UserFragment>()).all { it.view != null } }
        assertEquals(0, pager.currentItem)

        // The fourth tab's click moves the pager at once, so this is asserted without waiting,
        // unlike the event-driven switches below.
        main.binding.tabLayout.getChildAt(3).performClick()
        assertEquals(3, pager.currentItem)
        // postValue delivers on the main looper later, which is why each event-driven switch is
        // awaited rather than asserted directly.
        SharedViewModelProvider.get().selectFirstTabEvent.postValue(Unit)
        waitFor { pager.currentItem == 0 }
        SharedViewModelProvider.get().selectSecondTabEvent.postValue(Unit)
        waitFor { pager.currentItem == 1 }
        assertTrue(main.binding.tabLayout.getChildAt(1).isSelected)
        // the home header's ticket button asks for the store
        main.tab<HomeFragment>().requireView().findViewById<View>(R.id.status_container).performClick()
        waitFor { pager.currentItem == 2 }

        // Back does not finish the main screen: the next started intent is the launcher's home
        // intent, and isFinishing stays false.
        main.onBackPressed()
        val home = nextStarted()
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }

    @Test
    fun startupReportsTheReferrerStartsTheAdsAndAGameResultShowsAnInterstitialOutsideReviewModeOnly() {
        knownDevice("ida")
        // Set before launch; the test expects startup to replace it with "-1" once it has been
        // handled.
        UserPrefs.appInstallReferrerInfo = "utm_source=test"
        val ads = InterAdManager.instance
        // Kept so that the wait below can tell a freshly loaded interstitial by identity (!==),
        // not merely by readiness.
        val before = ads.adMobHelper.interstitialAd
        var shown = 0
        // onPlayAdLeave calls are counted as ads shown; two game results in a row must leave this
        // at exactly one.
        ads.callback = object : InterAdCallback() {
            override fun onPlayAdLeave() {
                shown++
            }
        }
        // the device check answers: not in review mode, so the ads start
        main(needAuthDevice = true)
        waitFor { UserPrefs.appInstallReferrerInfo == "-1" && !UserPrefs.isReviewMode }
        waitFor { ads.adMobHelper.isReady() && ads.adMobHelper.interstitialAd !== before }

        GameMessageManager().gameOverWithResult(1)
        GameMessageManager().gameOverWithResult(2)
        waitFor { shown == 1 && ads.adMobHelper.isReady() }
        // the network not shown is asked again next time, not kept in the queue
        assertTrue(ReflectionHelpers.getStaticField<ArrayList<Int>>(InterAdManager::class.java, "readyInterAdQueue").isEmpty())
        val loaded = ads.adMobHelper.interstitialAd

        // review mode again: no ads start, a result shows none though one is loaded
        server.state.reviewMode = true
        var checked = false
        // Runs the device check again after the server switched to review mode, and waits until
        // the prefs report review mode.
        AuthDeviceManager.instance.authenticate({ checked = true }, {})
        waitFor { checked && UserPrefs.isReviewMode }
        GameMessageManager().gameOverWithResult(2)
        // Nothing signals that no ad appeared, so the test lets 300 ms of wall time pass, then
        // checks the count is still one and the same loaded ad object is still held, so none was
        // consumed.
        val settled = System.currentTimeMillis() + 300
        waitFor { System.currentTimeMillis() > settled }
        assertEquals(1, shown)
        assertSame(loaded, ads.adMobHelper.interstitialAd)
    }
}
