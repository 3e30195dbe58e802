/*
 * Three named watchers give the same behaviour to an activity's updateSubmitState through a bound
 * reference. Only afterTextChanged acts, once for each edit.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.beldelia.boombattle.ui.login.activity.AccountLoginActivity
import com.beldelia.boombattle.ui.login.activity.CreateAccountActivity

/** Refreshes the submit button's look when a field of the form changes. */
open class SubmitTextWatcher(private val updateSubmitState: () -> Unit) : TextWatcher {
    /**
     * Nothing happens before or during an edit; the state is checked only after the text changes.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = updateSubmitState()
}

class AccountTextWatcher(activity: AccountLoginActivity) : SubmitTextWatcher(activity::updateSubmitState)

class PasswordTextWatcher(activity: AccountLoginActivity) : SubmitTextWatcher(activity::updateSubmitState)

class NameTextWatcher(activity: CreateAccountActivity) : SubmitTextWatcher(activity::updateSubmitState)
