/*
 * Hands the logo's clicks to a ClickDebounceListener built with the given view and delay. Its
 * action starts AccountLoginActivity from the login activity.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.beldelia.boombattle.ui.login.activity.AccountLoginActivity
import com.beldelia.boombattle.ui.login.activity.LoginActivity

/** The login screen's logo: opens the account/password login. */
class LogoClickListener(view: ImageView, debounceMillis: Long, activity: LoginActivity) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, {
        activity.startActivity(Intent(activity, AccountLoginActivity::class.java))
    })
