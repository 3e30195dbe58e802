package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.beldelia.boombattle.ui.login.activity.AccountLoginActivity

/** Refreshes the submit button's look when the account field changes. */
class AccountTextWatcher(private val activity: AccountLoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = activity.updateSubmitState()
}
