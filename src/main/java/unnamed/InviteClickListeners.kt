package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.beldelia.boombattle.R
import com.beldelia.boombattle.ui.invite.dialog.UnlockInviteDialog
import com.beldelia.boombattle.ui.invite.fragment.InviteByCodeFragment
import com.beldelia.boombattle.ui.invite.fragment.InviteByLinkFragment
import com.beldelia.boombattle.ui.invite.fragment.InviteInputCodeFragment

// The invite tabs' debounced clicks: while invitations are unlocked the link tab shares the invite
// link and the code tab copies the code; while locked each tab's action opens the unlock dialog.

/** The invite link of the signed-in user's own code, a page of the game server. */
fun inviteLink(code: String?) = UrlConfig.baseUrl + "web/invite.html?code=" + code.orEmpty()

class DebouncedLinkClickListener(view: View, debounceMillis: Long, fragment: InviteByLinkFragment) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, { shareInviteLink(fragment) })

class DebouncedLinkStateClickListener(view: View, debounceMillis: Long, fragment: InviteByLinkFragment) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, { showUnlockInvite(fragment) })

fun DebouncedClickListener(view: View, debounceMillis: Long, fragment: InviteByCodeFragment): View.OnClickListener =
    ClickDebounceListener(view, debounceMillis) { copyInviteCode(fragment) }

class DebouncedCodeStateClickListener(view: View, debounceMillis: Long, fragment: InviteByCodeFragment) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, { showUnlockInvite(fragment) })

class DebounceClickListener(view: View, debounceMillis: Long, fragment: InviteInputCodeFragment) :
    View.OnClickListener by ClickDebounceListener(view, debounceMillis, { showUnlockInvite(fragment) })

private fun showUnlockInvite(fragment: Fragment) =
    UnlockInviteDialog.newInstance().show(fragment.requireActivity().supportFragmentManager, "unlockInvite")

/** Copies the share text (code and link) and offers it to the apps that send text. */
private fun shareInviteLink(fragment: Fragment) {
    val code = UserPreferenceStore.getInviteCode()
    val text = fragment.getString(R.string.invite_share_text, code, inviteLink(code))
    fragment.requireActivity().copyToClipboard(text)
    ToastUtils.show(fragment.getString(R.string.invite_copied))
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.invite_share_title)))
}

private fun copyInviteCode(fragment: Fragment) {
    fragment.requireActivity().copyToClipboard(UserPreferenceStore.getInviteCode() ?: return)
    ToastUtils.show(fragment.getString(R.string.invite_copied))
}
