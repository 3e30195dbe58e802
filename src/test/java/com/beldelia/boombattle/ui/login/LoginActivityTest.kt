/*
 * Tests the login screen's sign-in paths and terms links. Google sign-in starts from the container
 * layout and Facebook from the footer layout. answer() supplies their result with id, name and
 * photo URL extras. A new player goes to CreateAccount with the name and avatar, while a device
 * the server already knows, with a profile, goes straight to Main. The logo opens account login,
 * where empty fields are refused with toasts and a refused login keeps the screen open.
 */
package com.beldelia.boombattle.ui.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.R
import com.beldelia.boombattle.ui.login.activity.AccountLoginActivity
import com.beldelia.boombattle.ui.login.activity.CreateAccountActivity
import com.beldelia.boombattle.ui.login.activity.LoginActivity
import com.beldelia.boombattle.ui.main.activity.MainActivity
import com.beldelia.boombattle.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserPreferenceStore
import unnamed.UserPrefs
import unnamed.WebUrls

/** The login screen: Google and Facebook sign-in through the stand-ins, the terms links, account login. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTest() {

    private fun login() = launch(LoginActivity::class.java)

    /**
     * The result extras the sign-in reads: id, name and a photo URL on the server.
     */
    private fun account(id: String, name: String) =
        Intent().putExtra("id", id).putExtra("name", name).putExtra("photo_url", server.url() + "img/$id.png")

    @Test
    fun googleSignInLogsTheNewPlayerInAndOpensCreateAccount() {
        val login = login()
        login.findViewById<View>(R.id.container_layout).performClick()
        answer(login, account("g-1", "Gina"))
        val create = nextStarted()
        assertEquals(CreateAccountActivity::class.java.name, create.component!!.className)
        // The name and photo reach CreateAccount as its extras.
        assertEquals("Gina", create.getStringExtra("PARAM_USER_NAME"))
        assertEquals(server.url() + "img/g-1.png", create.getStringExtra("PARAM_AVATAR_URL"))
        // The sign-in saves a non-empty token.
        assertTrue(UserPrefs.getUserToken()!!.isNotEmpty())
    }

    @Test
    fun facebookSignInOfAPlayerWithAProfileOpensMain() {
        knownDevice("fb-7", type = 1)
        // Clearing the local prefs means the profile can come only from the server.
        UserPreferenceStore.clearPreferences()
        val login = login()
        login.findViewById<View>(R.id.footer_layout).performClick()
        answer(login, account("fb-7", "Fay"))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        val terms = login().findViewById<TextView>(R.id.title_text)
        val text = terms.text as Spanned
        // Each span is clicked in order and the intent it starts is collected, terms first and
        // privacy second.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(terms)
            nextStarted()
        }
        assertEquals(listOf(WebUrls.getTermsUrl(), WebUrls.getPrivacyUrl()), urls.map { it.getStringExtra("PARAM_URL") })
        val page = launch(WebViewActivity::class.java, urls[0])
        // The WebView is the first child of the page's frame.
        val webView = page.findViewById<FrameLayout>(R.id.view).getChildAt(0) as WebView
        assertEquals(WebUrls.getTermsUrl(), shadowOf(webView).lastLoadedUrl)
        page.findViewById<View>(R.id.imageView).performClick()
        assertTrue(page.isFinishing)
    }

    private fun accountLogin(): AccountLoginActivity {
        // The logo opens account login.
        login().findViewById<View>(R.id.logo_image).performClick()
        val intent = nextStarted()
        assertEquals(AccountLoginActivity::class.java.name, intent.component!!.className)
        return launch(AccountLoginActivity::class.java, intent)
    }

    private fun submit(screen: AccountLoginActivity, account: String, password: String) {
        screen.findViewById<EditText>(R.id.login_editText).setText(account)
        screen.findViewById<EditText>(R.id.password_editText).setText(password)
        screen.findViewById<View>(R.id.login_button).performClick()
    }

    @Test
    fun accountLoginChecksTheFieldsThenLogsIn() {
        val screen = accountLogin()
        submit(screen, "", "secret")
        // Waits for any toast, then checks it is the missing-account message.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.login_input_no_account), ShadowToast.getTextOfLatestToast())
        submit(screen, "amy", "")
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.login_input_no_password) }
        submit(screen, "amy", "secret")
        // An unknown account with both fields filled logs in and opens CreateAccount.
        assertEquals(CreateAccountActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun refusedAccountLoginStaysWithTheServersMessage() {
        // Registers "ann" on the server so the wrong password is refused for a known account.
        knownDevice("ann")
        val screen = accountLogin()
        submit(screen, "ann", "wrong")
        // The refusal shows the server's own message.
        waitFor { ShadowToast.getTextOfLatestToast() == "wrong password" }
        assertFalse(screen.findViewById<View>(R.id.loading_animation).isSelected)
        // A refused login starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
