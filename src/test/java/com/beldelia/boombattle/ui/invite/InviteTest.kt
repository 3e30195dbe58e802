/*
 * Tests the invite page: rewards, locked and unlocked tabs, the unlock dialog, sharing, code
 * binding and invite records. The user and the assets come from UserAreaTestSupport's login and
 * inviteFriends. Unlocking needs both conditions shown by the dialog: the trophy goal, met by
 * inviting five friends, and three lucky-draw spins. Some tests meet them and unlock through the
 * dialog; others call requestUnlockInvite and sign in again before opening the page. Small helpers
 * fetch the invite info, spin through the API, open the page with the user tab's intent, switch
 * pager tabs and find views by their text.
 */
package com.beldelia.boombattle.ui.invite

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beldelia.boombattle.R
import com.beldelia.boombattle.http.param.RequestParam
import com.beldelia.boombattle.ui.invite.activity.InviteFriendsActivity
import com.beldelia.boombattle.ui.invite.activity.InviteRecordActivity
import com.beldelia.boombattle.ui.invite.dialog.UnlockInviteDialog
import com.beldelia.boombattle.ui.main.viewmodel.MainViewModel
import com.beldelia.boombattle.ui.user.UserAreaTestSupport
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.AppInfoUtils
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import unnamed.requestUnlockInvite

@RunWith(RobolectricTestRunner::class)
class InviteTest : UserAreaTestSupport() {

    /** The main screen's start asks for the invite rules and the bound code. */
    private fun fetchInviteInfo() {
        // -1 marks the invite gold as not fetched yet; the wait ends once the fetched rules
        // overwrite it.
        UserPrefs.setInviteGold(-1)
        MainViewModel().cancel()
        waitFor { UserPrefs.getInviteGold() != -1 }
    }

    /** The signed-in user spins the lucky draw [count] times. */
    private fun spin(count: Int) = repeat(count) {
        // Each spin passes its repeat index to the request, and runBlocking runs the spins one
        // after another.
        runBlocking { ApiClient.apiService().luckyDraw(RequestParam.requestLuckyDrawReward(it), AppInfoUtils.getCommonHeader()) }
    }

    /** The user tab's invite banner opens the page with this Intent. */
    private fun openInvitePage(): InviteFriendsActivity {
        val intent = Intent(app, InviteFriendsActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }
        return launch(InviteFriendsActivity::class.java, intent)
    }

    /**
     * Each tab index waits for a view only that tab has: 0 the link share, 1 the code share, 2 the
     * code input.
     */
    private fun InviteFriendsActivity.tab(index: Int) {
        findViewById<ViewPager2>(R.id.view_pager).currentItem = index
        waitFor { findViewById<View>(listOf(R.id.link_share_layout, R.id.code_share_layout, R.id.input_code_text)[index]) != null }
    }

    private fun Activity.shown(text: String) = viewWithText(window.decorView, text) != null

    /**
     * Fails with the missing text in the message instead of a null error.
     */
    private fun Activity.click(text: String) = (viewWithText(window.decorView, text) ?: error("no $text")).performClick()

    /**
     * Reads the first item of the primary clip; the !! fails if nothing was copied.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Null while the unlock dialog is not shown.
     */
    private fun InviteFriendsActivity.unlockDialog() = supportFragmentManager.findFragmentByTag("unlockInvite") as UnlockInviteDialog?

    @Test
    fun invitePageShowsRewardsAndLockedTabsAndTheDialogUnlocksThem() {
        inviteFriends("ivan", 5)
        fetchInviteInfo()
        val page = openInvitePage()
        val root = page.window.decorView
        // 500 is what the five invited friends earned at 100 each, matching the "100" and "5"
        // checked below.
        waitFor { page.shown("500") }
        // header: the rules of inviting; the card: what this user earned
        assertTrue(texts(root).containsAll(listOf("Invite 1 friend, you get", "100", "1", "Your friend gets 50 gold", "500", "5")))
        assertFalse(page.findViewById<View>(R.id.animation_view).isSelected)

        // locked: the link tab's action opens the unlock dialog with the progress
        val locked = "Invitations are locked. Tap to see how to unlock them"
        (viewWithText(root, locked)!!.parent as View).performClick()
        // Five invited friends meet the trophy goal at once.
        waitFor { page.unlockDialog()?.view?.let { texts(it).contains("Win 5 trophies (5/5)") } == true }
        val dialog = page.unlockDialog()!!.requireView()
        assertTrue(texts(dialog).contains("Spin the lucky draw 3 times (0/3)"))
        // The unmet lucky-draw goal shows its button; the met trophy goal shows its check instead.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE),
            listOf(R.id.mLuckyDrawBtn, R.id.mLuckyDrawCheckIv, R.id.mRankNumBtn, R.id.mRankNumCheckIv).map { dialog.findViewById<View>(it).visibility })
        // The close button appears only after a while, so the test waits for it.
        waitFor { dialog.findViewById<View>(R.id.mCloseTv).visibility == View.VISIBLE }
        dialog.findViewById<View>(R.id.mCloseTv).performClick()
        waitFor { page.unlockDialog() == null }

        // its lucky-draw action closes it and opens the lucky draw
        Thread.sleep(1000) // taps within a second count as one
        (viewWithText(root, locked)!!.parent as View).performClick()
        waitFor { page.unlockDialog()?.view != null }
        page.unlockDialog()!!.requireView().findViewById<View>(R.id.mLuckyDrawBtn).performClick()
        // The lucky-draw dialog opens only after the unlock dialog has gone.
        waitFor { page.unlockDialog() == null && page.supportFragmentManager.findFragmentByTag("luckyDraw") != null }
        (page.supportFragmentManager.findFragmentByTag("luckyDraw") as DialogFragment).dismiss()
        waitFor { page.supportFragmentManager.findFragmentByTag("luckyDraw") == null }

        // three draws later the dialog unlocks invitations and closes by itself
        spin(3)
        Thread.sleep(1000) // taps within a second count as one
        (viewWithText(root, locked)!!.parent as View).performClick()
        // With both goals met, the tap unlocks invitations and the dialog closes without being
        // shown.
        waitFor { UserPreferenceStore.isActivateInvite() && page.unlockDialog() == null }
        // The saved unlock data records the three spins.
        assertEquals(3, UserPrefs.getUnlockInviteData()!!.bigTurntable)
        waitFor { page.shown("Share link") && !page.shown(locked) }
    }

    @Test
    fun unlockedTabsShareTheLinkAndCopyTheCodeAndTheHeaderCollapses() {
        inviteFriends("ulla", 5)
        spin(3)
        runBlocking { requestUnlockInvite() }
        login("ulla")
        // The user's own code is what the link and the code tab must carry.
        val code = UserPreferenceStore.getInviteCode()!!
        val page = openInvitePage()
        waitFor { page.shown("Share link") }
        page.click("Share link")
        // Sharing starts a chooser whose wrapped intent carries the message text.
        val chooser = shadowOf(page).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The message embeds the code twice, once in the invite page URL on the server.
        assertEquals("Play Boom Battle with me! Enter my invite code $code: ${server.url()}web/invite.html?code=$code", text)
        // Sharing also copies the same text to the clipboard.
        assertEquals(text, clipboard())

        page.tab(1)
        waitFor { page.shown(code) && page.shown("Copy code") }
        page.click("Copy code")
        assertEquals(code, clipboard())

        // collapsed: dark title and back icon; expanded again: light
        val title = page.findViewById<TextView>(R.id.invite_count_text)
        // Collapses without animation; the back image is selected while the bar is collapsed.
        page.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false, false)
        waitFor { page.findViewById<View>(R.id.backImage).isSelected }
        assertEquals(page.getColor(R.color.colorText), title.currentTextColor)
        page.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true, false)
        waitFor { !page.findViewById<View>(R.id.backImage).isSelected }
        assertEquals(page.getColor(R.color.white), title.currentTextColor)
        page.findViewById<View>(R.id.backImage).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun friendsCodeIsBoundOnceAndEmptyUnknownOrOwnCodesAreRefused() {
        login("olga")
        // Olga's code is read before Nick signs in and overwrites the stored code.
        val friendCode = UserPreferenceStore.getInviteCode()!!
        inviteFriends("nick", 5)
        spin(3)
        runBlocking { requestUnlockInvite() }
        login("nick")
        fetchInviteInfo()
        var page = openInvitePage()
        page.tab(2)
        waitFor { page.shown("Submit") }
        val input = page.findViewById<EditText>(R.id.input_code_text)
        val submit = page.findViewById<TextView>(R.id.mActionTv)
        // The unlock action stays hidden because Nick has already unlocked invitations.
        assertEquals(View.GONE, page.findViewById<View>(R.id.mUnlockActionCl).visibility)

        submit.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Please enter an invite code" }
        // Each refused code disables submit while its request runs and enables it again after the
        // refusal toast.
        for ((code, refusal) in listOf("NOSUCH" to "invite code not found", UserPreferenceStore.getInviteCode()!! to "this is your own code")) {
            input.setText(code)
            submit.performClick()
            assertFalse(submit.isEnabled)
            waitFor { ShadowToast.getTextOfLatestToast() == refusal && submit.isEnabled }
        }

        input.setText(friendCode)
        submit.performClick()
        // Once bound, the input locks and shows the friend's code as its hint.
        waitFor { !input.isEnabled && input.hint == friendCode }
        assertFalse(submit.isEnabled)

        // the next start knows the bound code: the form stays locked
        fetchInviteInfo()
        // The fetch stores the bound code in the prefs.
        assertEquals(friendCode, UserPrefs.getInviteFriendCode())
        page = openInvitePage()
        page.tab(2)
        waitFor { page.findViewById<EditText>(R.id.input_code_text).hint == friendCode }
        assertFalse(page.findViewById<View>(R.id.mActionTv).isEnabled)
    }

    @Test
    fun inviteRecordsShowEmptyThenPageToTheLast() {
        login("rita")
        val page = openInvitePage()
        waitFor { page.shown("Invite records ›") }
        (viewWithText(page.window.decorView, "Invite records ›")!!.parent as View).performClick()
        // The record page opens through startActivity, so the test waits for the started intent.
        waitFor { shadowOf(page).peekNextStartedActivity() != null }
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(InviteRecordActivity::class.java.name, intent.component!!.className)
        val records = launch(InviteRecordActivity::class.java, intent)
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals("Invite records", headerTitle(records))
        waitFor { adapter.hasEmptyView() && adapter.data.isEmpty() }

        // Eleven invitees fill one page of ten and leave one for load-more.
        inviteFriends("rita", 11)
        // The empty view's first child reloads the list.
        adapter.emptyLayout!!.getChildAt(0).performClick()
        val refresh = list.parent as SmartRefreshLayout
        val noMoreData = { records.findViewById<View>(R.id.tv_footer_text).visibility == View.VISIBLE }
        waitFor { adapter.data.size == 10 && refresh.state == RefreshState.None }
        // All texts of the first row except the second are compared.
        assertEquals(listOf("", "Not activated", "0"), texts(list.getChildAt(0)).filterIndexed { i, _ -> i != 1 })
        refresh.autoLoadMore()
        // The eleventh row arrives with the no-more-data footer.
        waitFor { adapter.data.size == 11 && noMoreData() && refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // A refresh returns to ten rows and hides the footer.
        waitFor { adapter.data.size == 10 && !noMoreData() && refresh.state == RefreshState.None }
        records.findViewById<View>(R.id.imageView).performClick()
        assertTrue(records.isFinishing)
    }
}
