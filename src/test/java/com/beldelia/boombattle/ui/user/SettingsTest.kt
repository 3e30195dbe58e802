/*
 * Drives SettingActivity, whose screens are fragments inside a NavHostFragment; shown() reads the
 * nav host's primary fragment, so each navigation step waits for the expected fragment type. The
 * first test checks that three switches follow their prefs and that leaving edit profile with an
 * unsaved name asks for confirmation and keeps the stored name. The second uploads a picked
 * avatar, sets birthday and gender, refuses an empty name and saves, and the third makes the
 * upload fail. pickImage answers the activity's GET_CONTENT request with a picture copied from the
 * server into a temp file.
 */
package com.beldelia.boombattle.ui.user

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.beldelia.boombattle.R
import com.beldelia.boombattle.ui.setting.activity.SettingActivity
import com.beldelia.boombattle.ui.setting.fragment.EditProfileFragment
import com.beldelia.boombattle.ui.setting.fragment.SettingMainFragment
import com.kyleduo.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UrlConfig
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingsTest : UserAreaTestSupport() {

    private fun open(): SettingActivity = launch(SettingActivity::class.java)

    /**
     * primaryNavigationFragment is the destination on screen; it can be null before navigation
     * settles, hence the nullable result.
     */
    private fun SettingActivity.shown(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.mNavHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Answers the image picker with a picture the server serves. */
    private fun Activity.pickImage() {
        // The picture is copied to a local temp file so the result can carry a file Uri.
        val picture = File.createTempFile("picked", ".png").apply { writeBytes(URL(server.url() + "img/picked.png").readBytes()) }
        // Fails when the activity has not started an activity for a result; the request must be
        // GET_CONTENT.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun settingsSwitchesWriteThePrefsAndTheEntriesNavigate() {
        login("sam")
        createProfile("Sam", "1999-01-01", 1)
        val activity = open()
        waitFor { activity.shown() is SettingMainFragment }
        assertEquals("Settings", headerTitle(activity))
        // The order first, third, second matches the prefs list below: notification, game sound,
        // app sound.
        val switches = listOf(R.id.switch_first, R.id.switch_third, R.id.switch_second).map { activity.findViewById<SwitchButton>(it) }
        val prefs = { listOf(UserPrefs.isAllowNotification(), UserPrefs.isGameSound(), UserPrefs.isAppSound()) }
        assertEquals(prefs(), switches.map { it.isChecked })
        // After one click on each switch, the prefs must still match the switch states, so every
        // click wrote its pref.
        switches.forEach { it.performClick() }
        assertEquals(prefs(), switches.map { it.isChecked })
        assertEquals(listOf(true, true, true), prefs().zip(switches.map { !it.isChecked }).map { (a, b) -> a != b })

        // The title entry opens edit profile, and back returns to the main settings screen.
        activity.click(R.id.setting_title_text)
        waitFor { activity.shown() is EditProfileFragment }
        activity.onBackPressed()
        waitFor { activity.shown() is SettingMainFragment }
        activity.click(R.id.setting_title_text)
        waitFor { activity.shown() is EditProfileFragment }
        activity.findViewById<EditText>(R.id.et_nickname).setText("Samuel")
        // Leaving with an unsaved name opens the "back" confirm dialog in the shown fragment's
        // child manager; its message view confirms leaving, and the stored name stays "Sam".
        activity.click(R.id.lottieAnimation)
        waitFor { activity.shown()!!.childFragmentManager.findFragmentByTag("back") != null }
        val confirm = activity.shown()!!.childFragmentManager.findFragmentByTag("back") as DialogFragment
        assertEquals("Leave without saving your changes?", confirm.requireDialog().findViewById<TextView>(R.id.titleText).text)
        confirm.requireDialog().findViewById<View>(R.id.messageText).performClick()
        waitFor { activity.shown() is SettingMainFragment }
        assertEquals("Sam", UserPreferenceStore.getUserName())
        // The header's image view finishes the activity.
        activity.click(R.id.imageView)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editProfileUploadsTheAvatarAndSavesNameBirthdayAndGender() {
        login("erin")
        createProfile("Erin", "2000-01-01", 1)
        // The user tab is opened first so the final wait can see the saved name reach it.
        val tab = openUserTab()
        val activity = open()
        waitFor { activity.shown() is SettingMainFragment }
        activity.click(R.id.setting_title_text)
        waitFor { activity.shown() is EditProfileFragment }

        activity.click(R.id.progressbar)
        activity.pickImage()
        // The upload indicator is selected at once after picking and cleared when the upload ends.
        assertTrue(activity.findViewById<View>(R.id.progressbar_files).isSelected)
        waitFor { !activity.findViewById<View>(R.id.progressbar_files).isSelected }

        activity.click(R.id.background_center_status)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so (2001, 4, 6) shows as "2001-05-06".
            updateDate(2001, 4, 6)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor { activity.text(R.id.background_center_status) == "2001-05-06" }

        activity.click(R.id.lbl_name)
        waitFor { activity.shown()!!.childFragmentManager.findFragmentByTag("dialog") != null }
        val sexDialog = activity.shown()!!.childFragmentManager.findFragmentByTag("dialog") as DialogFragment
        // Picking female sets the label to "Female" and, once saved, the stored gender to 2.
        sexDialog.requireDialog().findViewById<RadioButton>(R.id.female_btn).performClick()
        assertEquals("Female", activity.text(R.id.lbl_name))
        waitFor { sexDialog.dialog == null }

        val name = activity.findViewById<EditText>(R.id.et_nickname)
        assertEquals("Erin", name.text.toString())
        // An empty name is refused with a toast and nothing is saved; with a valid name the update
        // button is hidden at once while saving.
        name.setText("")
        activity.click(R.id.lbl_update)
        waitFor { ShadowToast.getTextOfLatestToast() == "Please enter your name" }
        name.setText("Erin B")
        activity.click(R.id.lbl_update)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lbl_update).visibility)
        waitFor { activity.shown() is SettingMainFragment }
        assertEquals(listOf("Erin B", "2001-05-06", 2), listOf(UserPreferenceStore.getUserName(), UserPreferenceStore.getBirth(), UserPreferenceStore.getGender()))
        // The saved avatar is the URL of the uploaded file under the server's files/ path.
        assertTrue(UserPreferenceStore.getAvatar()!!.startsWith(server.url() + "files/"))
        waitFor { texts(tab.window.decorView).contains("Erin B") }
    }

    @Test
    fun aFailedUploadIsToldAndKeepsTheSavedAvatar() {
        login("finn")
        val avatar = UserPreferenceStore.getAvatar()
        val activity = open()
        waitFor { activity.shown() is SettingMainFragment }
        activity.click(R.id.setting_title_text)
        waitFor { activity.shown() is EditProfileFragment }
        activity.click(R.id.progressbar)
        // Changed after the picker request but before the result, so the upload is what fails: a
        // toast is shown, the indicator is cleared and the stored avatar stays.
        UrlConfig.baseUrl = "http://localhost:1/"
        activity.pickImage()
        waitFor { ShadowToast.getTextOfLatestToast() == "The avatar could not be uploaded" }
        assertFalse(activity.findViewById<View>(R.id.progressbar_files).isSelected)
        assertEquals(avatar, UserPreferenceStore.getAvatar())
    }
}
