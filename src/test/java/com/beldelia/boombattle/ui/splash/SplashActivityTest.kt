/*
 * Launches SplashActivity against a server state set up for each test and checks where it routes,
 * through the next started activity's component and extras or a dialog the splash holds. The
 * stored prefs (uid, complete-profile flag) and the device answer choose between LoginActivity,
 * CreateAccountActivity and MainActivity. Update and maintenance flags make the splash show an
 * UpdateDialog or MaintenanceDialog first, and a ban or a tap on the maintenance notice ends the
 * process, which trapExit records as an exit status.
 */
package com.beldelia.boombattle.ui.splash

import android.content.Intent
import android.view.View
import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.R
import com.beldelia.boombattle.ui.common.dialog.MaintenanceDialog
import com.beldelia.boombattle.ui.common.dialog.UpdateDialog
import com.beldelia.boombattle.ui.login.activity.CreateAccountActivity
import com.beldelia.boombattle.ui.login.activity.LoginActivity
import com.beldelia.boombattle.ui.main.activity.MainActivity
import com.beldelia.boombattle.ui.splash.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserPreferenceStore
import unnamed.UserPrefs

/** The start: SplashActivity routes by the device authentication's answer (codes 0-4) or the stored user. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    private fun splash() = launch(SplashActivity::class.java)

    @Test
    fun newDeviceIsAskedToLogIn() {
        val splash = splash()
        // A fresh install with no stored user and an unknown device goes to the login screen, and
        // the splash finishes itself.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun storedUserWithCompleteProfileOpensMainWhichAuthenticatesItselfAndAsksForALoginTheServerWants() {
        // With a uid and a complete profile stored, the splash opens MainActivity with
        // PARAM_NEED_AUTH_DEVICE set, leaving the device check to the main screen.
        UserPrefs.setUid(7)
        UserPrefs.setBasicValid(true)
        splash()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("PARAM_NEED_AUTH_DEVICE", false))
        // the server does not know this device: the stored user is dropped and the login screen replaces the task
        val main = launch(MainActivity::class.java, intent)
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The flags are masked so that only CLEAR_TASK is compared; other flags on the intent do
        // not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(main.isFinishing)
        // The dropped user shows as a stored uid of -1.
        assertEquals(-1, UserPreferenceStore.getUid())
    }

    @Test
    fun knownDeviceOpensCreateAccountUntilTheProfileIsCompleteThenMain() {
        // complete = false leaves the profile unfinished, so the splash opens
        // CreateAccountActivity and passes the name, here "kim" arriving as "Kim".
        knownDevice("kim", complete = false)
        splash()
        val create = nextStarted()
        assertEquals(CreateAccountActivity::class.java.name, create.component!!.className)
        assertEquals("Kim", create.getStringExtra("PARAM_USER_NAME"))

        // Second pass with the profile complete; clearPreferences wipes local state first, so the
        // route rests on the device answer alone, which sends main without the device-check flag
        // and stores a non-empty token.
        knownDevice("kim")
        UserPreferenceStore.clearPreferences()
        splash()
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertFalse(main.getBooleanExtra("PARAM_NEED_AUTH_DEVICE", true))
        assertTrue(UserPrefs.getUserToken()!!.isNotEmpty())
    }

    private fun updateDialog(splash: SplashActivity): UpdateDialog {
        var dialog: UpdateDialog? = null
        // The dialog appears asynchronously; the also block captures the found fragment inside the
        // condition, so the lookup and the wait are one step.
        waitFor { (splash.supportFragmentManager.findFragmentByTag("updateApp") as UpdateDialog?)?.also { dialog = it } != null }
        return dialog!!
    }

    @Test
    fun forcedUpdateCannotBeClosed() {
        server.state.updateUrl = server.url() + "web/update.html"
        // A forced update makes the dialog non-cancelable and hides its later button.
        server.state.forceUpdate = true
        val splash = splash()
        val dialog = updateDialog(splash).requireDialog()
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.mUpdateLaterTv).visibility)
        // The update button opens the URL as an ACTION_VIEW intent, yet the dialog stays shown and
        // no route follows (the next started activity is null).
        dialog.findViewById<View>(R.id.btn_update).performClick()
        val browser = nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(server.url() + "web/update.html", browser.dataString)
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun optionalUpdateRoutesOnceClosed() {
        server.state.updateUrl = server.url() + "web/update.html"
        val splash = splash()
        val dialog = updateDialog(splash).requireDialog()
        assertTrue(shadowOf(dialog).isCancelable)
        // Without force, the later button closes the dialog and routing goes on to login for this
        // unknown device.
        dialog.findViewById<View>(R.id.mUpdateLaterTv).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun maintenanceKeepsTheSplashAndATapEndsTheApp() {
        server.state.maintenance = true
        val splash = splash()
        var notice: MaintenanceDialog? = null
        // Maintenance holds the splash: it neither finishes nor starts any activity while the
        // notice is shown.
        waitFor { (splash.supportFragmentManager.findFragmentByTag("Maintenance") as MaintenanceDialog?)?.also { notice = it } != null }
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        val exit = trapExit()
        // Tapping the notice's view ends the app; under trapExit the exit call throws
        // SecurityException and leaves status 0.
        assertThrows(SecurityException::class.java) { notice!!.requireView().performClick() }
        assertEquals(0, exit.status)
    }

    @Test
    fun bannedAccountIsSignedOutAndTheAppEnds() {
        knownDevice("ben", complete = false)
        server.state.ban("ben")
        // The trap is set before launch because the banned account's exit happens during startup.
        val exit = trapExit()
        splash()
        waitFor { exit.status != null }
        assertEquals(0, exit.status)
        assertNull(UserPrefs.getUserToken())
        // The toast is awaited on its own, since it may only appear after the exit status has been
        // recorded.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.common_ban), ShadowToast.getTextOfLatestToast())
    }
}
