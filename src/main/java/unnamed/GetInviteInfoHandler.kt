/*
 * Saves the invite info to InviteInfoHolder; a null bean is ignored.
 */
package unnamed

import com.beldelia.boombattle.base.bean.invite.InviteInfoBean

suspend fun GetInviteInfoHandler(inviteInfo: InviteInfoBean?) {
    inviteInfo?.let {
        InviteInfoHolder.saveInviteInfo(it)
    }
}
