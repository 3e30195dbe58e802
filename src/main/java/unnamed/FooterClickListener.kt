package unnamed

import android.view.View
import com.beldelia.boombattle.ui.login.activity.LoginActivity
import com.facebook.login.LoginManager

/** The login screen's Facebook button: starts Facebook Login; the result reaches the activity's callback manager. */
class FooterClickListener(view: View, debounceMillis: Long, activity: LoginActivity) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, {
        LoginManager.getInstance().logIn(activity, activity.mFBCallbackManager, listOf("public_profile", "email"))
    })
