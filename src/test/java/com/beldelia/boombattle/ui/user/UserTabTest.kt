/*
 * Robolectric tests of the user tab and of the about-us screen. The first test signs a user in and
 * creates a profile, then adds UserFragment to a bare activity. It waits for the profile name to
 * appear, checks the shown texts, and taps each entry, reading the intent that entry starts. The
 * second test launches AboutUsActivity and follows its description tap into WebViewActivity. It
 * launches that activity with the same intent to check the loaded URL, then taps the header icon,
 * which finishes the screen.
 */
package com.beldelia.boombattle.ui.user

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import android.widget.FrameLayout
import com.beldelia.boombattle.R
import com.beldelia.boombattle.ui.about.activity.AboutUsActivity
import com.beldelia.boombattle.ui.exchange.activity.ExchangeRecordActivity
import com.beldelia.boombattle.ui.invite.activity.InviteFriendsActivity
import com.beldelia.boombattle.ui.setting.activity.SettingActivity
import com.beldelia.boombattle.ui.user.activity.BattleRecordActivity
import com.beldelia.boombattle.ui.user.activity.GoldRecordActivity
import com.beldelia.boombattle.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UrlConfig
import unnamed.UserPreferenceStore

@RunWith(RobolectricTestRunner::class)
class UserTabTest : UserAreaTestSupport() {

    /** Taps the entry with [label] (a touch reaches the nearest view that takes clicks) and returns the screen it opens. */
    private fun AppCompatActivity.open(label: String): Intent {
        // A label's TextView may not take clicks itself, so the walk climbs parents until one has
        // a listener. The walk ends at the decor view, whose parent is not a View. If the label is
        // missing, the sequence is empty, and first() throws, as it does when no ancestor takes
        // clicks.
        generateSequence(viewWithText(window.decorView, label)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return nextStarted()
    }

    @Test
    fun userTabShowsTheProfileAndAssetsAndItsEntriesOpenTheirScreens() {
        login("uma")
        createProfile("Uma", "1995-03-04", 2)
        val uid = UserPreferenceStore.getUid()
        val tab = openUserTab()
        waitFor { texts(tab.window.decorView).contains("Uma") }
        val shown = texts(tab.window.decorView)
        // containsAll ignores order and repeats, so "0" passes if any shown text is exactly "0".
        assertTrue(shown.containsAll(listOf("Uma", "$uid", "1000", "5", "0", "Version: 1.0.0")))

        // Two labels map to WebViewActivity, so for them only the class is checked, not which page
        // is loaded.
        val screens = mapOf(
            "Battle record" to BattleRecordActivity::class.java, "Exchange record" to ExchangeRecordActivity::class.java,
            "Gold record" to GoldRecordActivity::class.java, "About us" to AboutUsActivity::class.java,
            "User center" to WebViewActivity::class.java, "Customer service" to WebViewActivity::class.java,
            "Invite friends: rewards per friend" to InviteFriendsActivity::class.java,
        )
        // The label is the assertion message, so a failure names the entry. component!! fails on
        // an intent without an explicit class.
        screens.forEach { (label, screen) -> assertEquals(label, screen.name, tab.open(label).component!!.className) }
        // The settings icon carries no text, so it is found by content description. single() fails
        // if no view, or more than one view, has that description.
        val settingsIcon = ArrayList<View>().also { tab.window.decorView.findViewsWithText(it, "Settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        settingsIcon.single().performClick()
        // Peeking leaves the intent queued, so the next line still reads the same one.
        waitFor { shadowOf(tab.application).peekNextStartedActivity() != null }
        assertEquals(SettingActivity::class.java.name, shadowOf(tab.application).nextStartedActivity.component!!.className)
        val facebook = tab.open("Facebook page")
        assertEquals(Intent.ACTION_VIEW, facebook.action)
        assertEquals("https://www.facebook.com/Example-Page-100000000000001", facebook.dataString)
        // Both social entries must open the same view URL.
        assertEquals(facebook.dataString, tab.open("Official page").dataString)
        viewWithText(tab.window.decorView, "Rate us on Google Play")!!.performClick()
        // The test expects this tap to end in this toast rather than a started screen.
        waitFor { ShadowToast.getTextOfLatestToast() == "Google Play could not be opened" }
    }

    @Test
    fun aboutUsShowsTheAppAndOpensItsPage() {
        val about = launch(AboutUsActivity::class.java)
        val root = about.window.decorView
        assertEquals("About us", headerTitle(about))
        assertTrue(texts(root).containsAll(listOf("Boom Battle 1.0.0", "© Boom Battle")))
        val description = "Boom Battle is a place to play quick games with friends. Win battles to earn gold, tickets and trophies. Thank you for playing."
        viewWithText(root, description)!!.performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)

        val web = launch(WebViewActivity::class.java, page)
        val webView = web.findViewById<FrameLayout>(R.id.view).getChildAt(0) as WebView
        assertEquals(UrlConfig.baseUrl + "web/about.html", shadowOf(webView).lastLoadedUrl)
        about.findViewById<android.view.View>(R.id.imageView).performClick()
        assertTrue(about.isFinishing)
    }
}
