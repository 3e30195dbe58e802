package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.beldelia.boombattle.ui.login.activity.CreateAccountActivity

/** Refreshes the submit button's look when the name field changes. */
class NameTextWatcher(private val activity: CreateAccountActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = activity.updateSubmitState()
}
