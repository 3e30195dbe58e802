package unnamed

import android.view.View
import com.beldelia.boombattle.ui.login.activity.LoginActivity

/** The login screen's Google button: launches the sign-in intent; the result comes back to the activity's launcher. */
class ContainerClickListener(view: View, debounceMillis: Long, activity: LoginActivity) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, {
        activity.activityResultLauncher.launch(activity.googleSignInClient.signInIntent)
    })
