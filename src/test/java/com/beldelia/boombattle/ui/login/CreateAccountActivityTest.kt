/*
 * Creates a profile for a new player and checks what was saved. The player first signs in through
 * LoginViewModel. CreateAccountActivity is then started with a name, and the test launches the
 * intent it started. Submit is pressed too early once, then the avatar is picked from a file
 * copied off the server. After that a birthday is chosen in the date picker and a gender is
 * picked. The final submit opens Main, and the saved preferences are checked against each input.
 */
package com.beldelia.boombattle.ui.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.R
import com.beldelia.boombattle.ui.login.activity.CreateAccountActivity
import com.beldelia.boombattle.ui.login.viewmodel.LoginViewModel
import com.beldelia.boombattle.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import unnamed.UserPreferenceStore
import java.io.File
import java.net.URL

/** Create account: name, avatar (picked, uploaded, loaded back), birthday, gender, then the saved profile opens Main. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountActivityTest : AppTest() {

    @Test
    fun newPlayerCompletesTheProfileAndEntersMain() {
        val signIn = LoginViewModel()
        // Signing in as g-2 creates the account whose profile the screen completes.
        signIn.login("g-2", 2, null, null, null)
        waitFor { signIn.loginLiveData.value != null }
        CreateAccountActivity.start(app, "Gina", null)
        val screen = launch(CreateAccountActivity::class.java, nextStarted())
        assertEquals("Gina", screen.findViewById<EditText>(R.id.input_editText).text.toString())

        screen.findViewById<View>(R.id.submit_button).performClick()
        // Submitting with only the name is refused with this toast.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.create_user_sex_un_none) }

        // Copies the server's image into the cache so the picker can return a file Uri.
        val picture = File(app.cacheDir, "gallery.png").apply { writeBytes(URL(server.url() + "img/gallery.png").readBytes()) }
        screen.findViewById<View>(R.id.container).performClick()
        // Answers the picker's request with the file as if it had been chosen from the gallery.
        answer(screen, Intent().setData(Uri.fromFile(picture)))
        waitFor { CreateAccountActivity.getAvatarPathOf(screen) != null }
        val avatar = CreateAccountActivity.getAvatarPathOf(screen)!!
        // Once uploaded, the avatar path is a URL under the server's files/ path.
        assertTrue(avatar.startsWith(server.url() + "files/"))

        screen.findViewById<View>(R.id.title_text).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at zero, so month 1 is February and the field shows 2001-02-03.
        picker.updateDate(2001, 1, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.findViewById<TextView>(R.id.title_text).text.toString() == "2001-02-03" }
        screen.findViewById<View>(R.id.third_radioButton).performClick()
        // The submit button is selected only when every field is filled.
        assertTrue(screen.findViewById<View>(R.id.submit_button).isSelected)

        screen.findViewById<View>(R.id.submit_button).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(UserPreferenceStore.isBasicValid())
        assertEquals("Gina", UserPreferenceStore.getUserName())
        assertEquals(avatar, UserPreferenceStore.getAvatar())
        assertEquals("2001-02-03", UserPreferenceStore.getBirth())
        // The third gender radio button is saved as gender 2.
        assertEquals(2, UserPreferenceStore.getGender())

        // the avatar shown is Glide's bitmap: the closed screen leaves it usable for the next load
        val shown = (screen.findViewById<ImageView>(R.id.avatar_image).drawable as BitmapDrawable).bitmap
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(screen)
        assertFalse(shown.isRecycled)
    }
}
