package com.beldelia.boombattle.ui.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.R
import com.beldelia.boombattle.http.param.RequestParam
import com.beldelia.boombattle.ui.user.fragment.UserFragment
import kotlinx.coroutines.runBlocking
import unnamed.ApiClient
import unnamed.AppInfoUtils
import unnamed.RequestGameMatchCall
import unnamed.UserPreferenceStore
import java.time.Duration

/** Users made and played through the game-server stand-in as the app does, and the user area's views. */
abstract class UserAreaTestSupport : AppTest(frame = Duration.ofMillis(50), timeoutMs = 15_000) {

    /** The user tab as MainActivity shows it. */
    fun openUserTab(): AppCompatActivity {
        val activity = launch(AppCompatActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UserFragment.newInstance()).commitNow()
        return activity
    }

    /** Every shown text under a view, depth first. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** The shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf { it.text.toString() == text }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** The title of a screen's include_header. */
    fun headerTitle(activity: Activity) = ((activity.findViewById<View>(R.id.imageView).parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    /** [count] new users enter the account's invite code (each a gold record and a ticket for it); the account signs in again. */
    fun inviteFriends(account: String, count: Int) {
        login(account)
        val code = UserPreferenceStore.getInviteCode()!!
        repeat(count) {
            login("$account-friend$it")
            runBlocking {
                ApiClient.apiService().bindInviteCode(RequestParam.requestInviteValidationParam(code), AppInfoUtils.getCommonHeader())
            }
        }
        login(account)
    }

    /** The signed-in user starts [count] battles of the first game as the home screen's match does. */
    fun playBattles(count: Int) = repeat(count) { runBlocking { RequestGameMatchCall(1, 0, 1)() } }
}
