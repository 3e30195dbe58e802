package com.beldelia.boombattle.ui.luckydraw

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.R
import com.beldelia.boombattle.app.App
import com.beldelia.boombattle.http.param.RequestParam
import com.beldelia.boombattle.ui.common.dialog.SuccessDialogFragment
import com.beldelia.boombattle.ui.common.viewmodel.AuthDeviceViewModel
import com.beldelia.boombattle.ui.game.dialog.UnlockRewardBattlesDialog
import com.beldelia.boombattle.ui.luckydraw.dialog.LuckyDrawDialogFragment
import com.beldelia.boombattle.ui.treasurechest.dialog.TreasureChestDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.ApiClient
import unnamed.AppEventBus
import unnamed.AppInfoUtils
import unnamed.RewardAdManager
import unnamed.SdkInitializer
import unnamed.UserAssetsViewModelProvider
import unnamed.UserPrefs
import unnamed.openTreasureChestRequest
import java.time.Duration

/** The reward dialogs of the home tab against the server stand-in: lucky draw, treasure chest, unlock reward battles. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest : AppTest(frame = Duration.ofMillis(50), pauseMs = 2, timeoutMs = 20_000) {
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // animation frames follow the clock that waitFor moves
        ShadowChoreographer.setPaused(true)
        activity = launch(AppCompatActivity::class.java)
    }

    /** Runs the main looper for 50 ms of its clock (animation frames included). */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** A new user signs in; the device check then gives review mode as the server says. */
    private fun signIn(reviewMode: Boolean) {
        login("player")
        server.state.reviewMode = reviewMode
        var done = false
        AuthDeviceViewModel().authorizeDevice({}, {}, { done = true })
        waitFor { done }
        assertEquals(reviewMode, UserPrefs.isReviewMode)
    }

    private fun <T : DialogFragment> open(dialog: T, tag: String): T {
        dialog.show(activity.supportFragmentManager, tag)
        pump()
        // the window manager shows the dialog's window (the chest's animation plays only in a shown window)
        ReflectionHelpers.callInstanceMethod<Unit>(dialog.requireDialog().window!!.decorView.parent, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        pump()
        return dialog
    }

    private fun success() = activity.supportFragmentManager.findFragmentByTag("success") as SuccessDialogFragment?

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    /** The button of the dialog's main action (its label is the button's text). */
    private fun DialogFragment.button() = text(R.id.mActionTv).parent as View

    private fun confirmSuccess(): String {
        waitFor { success()?.isResumed == true }
        val dialog = success()!!
        val message = dialog.text(R.id.tv_message).text.toString()
        dialog.text(R.id.tv_description).performClick()
        waitFor { success() == null }
        return message
    }

    private fun otherDeviceDraws(times: Int) = runBlocking {
        repeat(times) { ApiClient.apiService().luckyDraw(RequestParam.requestLuckyDrawReward(it), AppInfoUtils.getCommonHeader()) }
    }

    /** A view of a dismissed dialog turns no more while the clock moves on. */
    private fun assertStopped(view: View) {
        pump()
        val angle = view.rotation
        repeat(20) { pump() }
        assertEquals(angle, view.rotation)
    }

    private fun drawIsReady(draw: LuckyDrawDialogFragment, label: String): Boolean =
        draw.text(R.id.mActionTv).text.toString() == label && draw.button().isEnabled

    /** The spin's prize is credited: tickets (type 1) or trophies (type 2) grow by what the success dialog says. */
    private fun assertPrizeCredited(tickets: Int, trophies: Int, message: String) {
        val assets = UserAssetsViewModelProvider.getInstance()
        val gainedTickets = UserPrefs.getUserTicketNum() - tickets
        val gainedTrophies = UserPrefs.getUserTrophyNum() - trophies
        if (gainedTickets > 0) {
            assertEquals(0, gainedTrophies)
            assertEquals(App.instance.getString(R.string.success_content_ticket, gainedTickets), message)
        } else {
            assertTrue(gainedTrophies > 0)
            assertEquals(App.instance.getString(R.string.success_content_gold, gainedTrophies), message)
        }
        assertEquals(UserPrefs.getUserTicketNum(), assets.coinLiveData.value)
        assertEquals(UserPrefs.getUserTrophyNum(), assets.goldLiveData.value)
    }

    @Test
    fun luckyDrawSpinsToTheServersPrizeAndCreditsIt() {
        signIn(reviewMode = true)
        LuckyDrawDialogFragment.getInstance().loadData(activity)
        val draw = open(LuckyDrawDialogFragment.getInstance(), "luckyDraw")
        waitFor { drawIsReady(draw, "0/5") }
        // review mode: no banner
        assertFalse(draw.requireView().findViewById<View>(R.id.right_ad_container).isShown)
        val tickets = UserPrefs.getUserTicketNum()
        val trophies = UserPrefs.getUserTrophyNum()

        draw.button().performClick()
        assertPrizeCredited(tickets, trophies, confirmSuccess())
        // the next spin waits out a cooldown
        assertFalse(draw.button().isEnabled)
        assertEquals("5s", draw.text(R.id.mActionTv).text.toString())
        waitFor { drawIsReady(draw, "1/5") }
        draw.dismiss()
    }

    @Test
    fun adGatedDrawSpinsOnceTheRewardedAdIsWatched() {
        // a main screen of an earlier test may have loaded rewarded ads: this one starts with none
        listOf("admobRewardHelper", "facebookRewardHelper", "ironSourceRewardHelper", "unityRewardHelper")
            .forEach { ReflectionHelpers.setStaticField(RewardAdManager::class.java, it, null) }
        ReflectionHelpers.getStaticField<ArrayList<Int>>(RewardAdManager::class.java, "readyToShowRewardList").clear()
        signIn(reviewMode = false)
        val draw = open(LuckyDrawDialogFragment.getInstance(), "luckyDraw")
        waitFor { drawIsReady(draw, "0/5") }
        // the banner of the dialog has loaded
        val banner = draw.requireView().findViewById<View>(R.id.right_ad_container)
        assertTrue(banner.isShown)
        // no ad loaded yet: no spin, only the cooldown
        draw.button().performClick()
        waitFor { draw.text(R.id.mActionTv).text.toString() == "5s" }
        waitFor { drawIsReady(draw, "0/5") }

        // the main screen starts the ads outside review mode
        SdkInitializer.attach(activity)
        SdkInitializer.prepare(activity)
        SdkInitializer.start()
        repeat(5) { pump() }
        Thread.sleep(1_000) // the button takes one tap a second
        val tickets = UserPrefs.getUserTicketNum()
        val trophies = UserPrefs.getUserTrophyNum()
        draw.button().performClick()
        assertPrizeCredited(tickets, trophies, confirmSuccess())
        waitFor { drawIsReady(draw, "1/5") }
        // the second countdown ran with its own listeners alone
        assertEquals(1, ReflectionHelpers.getField<Lazy<ValueAnimator>>(draw, "countdownAnimator\$delegate").value.listeners.size)
        draw.dismiss()
    }

    @Test
    fun drawRefusedAtTheDailyLimit() {
        signIn(reviewMode = true)
        val draw = open(LuckyDrawDialogFragment.getInstance(), "luckyDraw")
        waitFor { drawIsReady(draw, "0/5") }
        otherDeviceDraws(5)

        draw.button().performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == App.instance.getString(R.string.lucky_draw_error) }
        assertNull(success())
        // the app still counts no spins: after the cooldown it offers one again
        waitFor { drawIsReady(draw, "0/5") }
        draw.dismiss()
        pump()

        // opened again, the dialog shows the limit and no spin
        val again = open(LuckyDrawDialogFragment.getInstance(), "luckyDraw")
        waitFor { again.text(R.id.mActionTv).text.toString() == "5/5" }
        assertFalse(again.button().isEnabled)
        again.dismiss()
    }

    private fun chestLabel(chest: TreasureChestDialogFragment) = chest.text(R.id.mActionTv).text.toString()

    @Test
    fun treasureChestCountsDownThenOpens() {
        signIn(reviewMode = false)
        server.state.chestCooldownMs = 2_000
        val chest = open(TreasureChestDialogFragment.getInstance(), "treasureChest")
        val openNow = App.instance.getString(R.string.open_now)
        waitFor { chestLabel(chest) == openNow && chest.button().isEnabled }
        // outside review mode the chest shows its banner
        waitFor { chest.requireView().findViewById<View>(R.id.report_message_fl).isShown }
        val trophies = UserPrefs.getUserTrophyNum()

        chest.button().performClick()
        assertEquals(App.instance.getString(R.string.success_content_gold, 2), confirmSuccess())
        assertEquals(trophies + 2, UserPrefs.getUserTrophyNum())
        assertEquals(trophies + 2, UserAssetsViewModelProvider.getInstance().goldLiveData.value)
        // the server's cooling time counts down on the button, then the chest opens again
        waitFor { chestLabel(chest) == "00:00:01" }
        assertFalse(chest.button().isEnabled)
        waitFor { chestLabel(chest) == openNow && chest.button().isEnabled }
        chest.button().performClick()
        waitFor { success()?.isResumed == true }
        val turning = success()!!.requireView().findViewById<View>(R.id.fade_img)
        confirmSuccess()
        assertStopped(turning)
        assertEquals(trophies + 4, UserPrefs.getUserTrophyNum())
        chest.dismiss()
    }

    @Test
    fun chestNotReadyOnTheServerShowsItsCountdown() {
        signIn(reviewMode = true)
        val chest = open(TreasureChestDialogFragment.getInstance(), "treasureChest")
        waitFor { chestLabel(chest) == App.instance.getString(R.string.open_now) }
        runBlocking { openTreasureChestRequest() }
        val trophies = UserPrefs.getUserTrophyNum()

        chest.button().performClick()
        waitFor { chestLabel(chest).matches(Regex("00:(29|30):\\d\\d")) }
        assertFalse(chest.button().isEnabled)
        assertNull(success())
        assertEquals(trophies, UserPrefs.getUserTrophyNum())
        chest.dismiss()
    }

    @Test
    fun unlockRewardBattlesShowsProgressThenUnlocks() {
        signIn(reviewMode = true)
        val unlock = open(UnlockRewardBattlesDialog.getInstance(), "unlock")
        val progress = App.instance.getString(R.string.game_unlock_content_text, 5, 0, 5)
        waitFor { unlock.text(R.id.tv_description).text.toString() == progress }
        assertFalse(UserPrefs.isActivateBattle())
        val turning = unlock.requireView().findViewById<View>(R.id.mCloseTv)
        unlock.dismiss()
        // neither the cached reward's rotation nor the answer's goes on
        assertStopped(turning)

        // three chests give the five trophies needed
        server.state.chestCooldownMs = 0
        runBlocking { repeat(3) { openTreasureChestRequest() } }
        val battles = mutableListOf<Unit>().also { list -> AppEventBus.instance.battleEvent().observeForever { list.add(Unit) } }
        val again = open(UnlockRewardBattlesDialog.getInstance(), "unlock")
        waitFor { !again.isAdded }
        assertTrue(UserPrefs.isActivateBattle())
        assertEquals(1, battles.size)
    }
}
