package unnamed

import com.beldelia.boombattle.base.bean.invite.InviteInfoBean

/**
 * Keeps the invite rules and the bound code from the server (api/invite/info): gold and tickets per
 * invited friend, the gold a new user gets for entering a code, and the friend's code this user
 * entered (none until one is bound). The user tab, home and invite screens read them from UserPrefs.
 */
object InviteInfoHolder {
    fun saveInviteInfo(info: InviteInfoBean) = UserPrefs.run {
        setInviteGold(info.InvitedToCoin)
        setInviteTicket(info.InvitedToTicket)
        setBeInviteGold(info.beInvitedToCoin)
        info.inviteCode?.let { setInviteFriendCode(it) }
    }
}
