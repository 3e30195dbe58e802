package com.beldelia.boombattle.ui.luckydraw

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.beldelia.boombattle.R
import com.beldelia.boombattle.app.App
import com.beldelia.boombattle.ui.common.viewmodel.AuthDeviceViewModel
import com.beldelia.boombattle.ui.game.dialog.UnlockRewardBattlesDialog
import com.beldelia.boombattle.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import server.GameServer
import unnamed.AppEventBus
import unnamed.UrlConfig
import unnamed.UserPrefs
import unnamed.openTreasureChestRequest
import java.time.Duration

/** The reward dialogs of the home tab against the server stand-in: lucky draw, treasure chest, unlock reward battles. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {
    private lateinit var server: GameServer
    private lateinit var host: ActivityController<AppCompatActivity>
    private val activity get() = host.get()

    @Before
    fun start() {
        server = GameServer.start(0, App.instance.getString(R.string.api_param_key))
        UrlConfig.baseUrl = server.url()
        // animation frames follow the clock that waitFor moves
        ShadowChoreographer.setPaused(true)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun stop() {
        host.pause().stop().destroy()
        server.stop()
    }

    /** Runs the main looper for 50 ms of its clock (animation frames included). */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            pump()
            Thread.sleep(2)
        }
    }

    /** A new user signs in; the device check then gives review mode as the server says. */
    private fun signIn(reviewMode: Boolean) {
        val login = LoginViewModel()
        login.login("player", 4, "secret", null, null)
        waitFor { login.loginLiveData.value != null }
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

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun unlockRewardBattlesShowsProgressThenUnlocks() {
        signIn(reviewMode = true)
        val unlock = open(UnlockRewardBattlesDialog.getInstance(), "unlock")
        val progress = App.instance.getString(R.string.game_unlock_content_text, 5, 0, 5)
        waitFor { unlock.text(R.id.tv_description).text.toString() == progress }
        assertFalse(UserPrefs.isActivateBattle())
        unlock.dismiss()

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
