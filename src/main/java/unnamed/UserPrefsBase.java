/*
 * Gives typed getters and setters over PrefsStore.INSTANCE, with one key per value and no state of
 * its own. Unset values read back as follows: -1 for uid, gender, invite numbers and versions; 0
 * for gold, tickets and trophies; true for sounds, notifications and review mode; false for the
 * remaining flags. Setters differ on null. Some skip the write, some store "" or -1, and some
 * reject null through Intrinsics.
 */
package unnamed;

import com.beldelia.boombattle.base.bean.game.UnlockRewardBattlesBean;
import com.beldelia.boombattle.base.bean.invite.UnlockInviteBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 存在SharePrefs中用户数据属性.
 */

public class UserPrefsBase {
    /*
     * The shared instance is the Kotlin object UserPrefs. Every value lives in PrefsStore under
     * the string keys below, so renaming a key loses the stored value.
     */

    public final int getUid() {
        // -1 is the value when no uid has been stored.
        return PrefsStore.INSTANCE.getInt("sp_key_uid", -1);
    }
    public final void setUid(Integer value) {
        // A null uid skips the write, so the previous uid stays and this setter cannot clear it.
        if (value != null) {
            int intValue = value.intValue();
            PrefsStore.INSTANCE.putInt("sp_key_uid", intValue);
        }

    }

    public final String getUserToken() {
        // Returns null when no token has been stored.
        return PrefsStore.INSTANCE.getStringOrNull("sp_user_token", null);
    }

    public final void setUserToken(String value) {
        if (value != null) {
            PrefsStore.INSTANCE.putString("sp_user_token", value);
        }

    }

    public final void setUserAccount(String value) {
        // A null account is written as an empty string instead of being skipped, so the key is
        // always overwritten.
        PrefsStore.INSTANCE.putString("sp_user_account", value == null ? "" : value);
    }

    public final String getUserAvatar() {
        return PrefsStore.INSTANCE.getStringOrNull("sp_user_avatar", null);
    }

    public final void setUserAvatar(String value) {
        // Unlike setUserName, a null avatar still writes, storing "" over any earlier avatar.
        PrefsStore.INSTANCE.putString("sp_user_avatar", value == null ? "" : value);
    }

    public final String getUserBirth() {
        return PrefsStore.INSTANCE.getStringOrNull("sp_user_birth", null);
    }

    public final void setUserBirth(String value) {
        PrefsStore.INSTANCE.putString("sp_user_birth", value == null ? "" : value);
    }

    public final int getUserGender() {
        return PrefsStore.INSTANCE.getInt("sp_user_gender", -1);
    }

    public final void setUserGender(Integer value) {
        // A null gender writes -1, the same value getUserGender returns when nothing is stored.
        PrefsStore.INSTANCE.putInt("sp_user_gender", value == null ? -1 : value.intValue());
    }

    public final int getUserGoldNum() {
        // Counts default to 0 when unset, while uid and gender default to -1.
        return PrefsStore.INSTANCE.getInt("sp_user_gold_num", 0);
    }
    public final void setUserGoldNum(Integer value) {
        if (value != null) {
            int intValue = value.intValue();
            PrefsStore.INSTANCE.putInt("sp_user_gold_num", intValue);
        }

    }

    public final int getUserTicketNum() {
        return PrefsStore.INSTANCE.getInt("sp_user_ticketNum", 0);
    }
    public final void setUserTicketNum(Integer value) {
        if (value != null) {
            int intValue = value.intValue();
            PrefsStore.INSTANCE.putInt("sp_user_ticketNum", intValue);
        }

    }

    public final int getUserTrophyNum() {
        return PrefsStore.INSTANCE.getInt("sp_user_trophyNum", 0);
    }
    public final void setUserTrophyNum(Integer value) {
        if (value != null) {
            int intValue = value.intValue();
            PrefsStore.INSTANCE.putInt("sp_user_trophyNum", intValue);
        }

    }

    public final String getUserName() {
        return PrefsStore.INSTANCE.getStringOrNull("sp_user_name", null);
    }
    public final void setUserName(String value) {
        if (value != null) {
            PrefsStore.INSTANCE.putString("sp_user_name", value);
        }

    }

    /**
     * No getter for status appears in this class, and a null status leaves the stored value
     * untouched.
     */
    public final void setUserStatus(Integer value) {
        if (value != null) {
            int intValue = value.intValue();
            PrefsStore.INSTANCE.putInt("sp_user_status", intValue);
        }

    }

    public final boolean isBasicValid() {
        return PrefsStore.INSTANCE.getBoolean("sp_basic_valid", false);
    }

    public final void setBasicValid(boolean value) {
        PrefsStore.INSTANCE.putBoolean("sp_basic_valid", value);
    }

    
    public final int getInviteFriend() {
        // The invite numbers default to -1 when unset, and their setters take a primitive int, so
        // they cannot receive null.
        return PrefsStore.INSTANCE.getInt("sp_invite_friend", -1);
    }

    public final void setInviteFriend(int value) {
        PrefsStore.INSTANCE.putInt("sp_invite_friend", value);
    }

    public final int getInviteTicket() {
        return PrefsStore.INSTANCE.getInt("sp_invite_ticket", -1);
    }

    public final void setInviteTicket(int value) {
        PrefsStore.INSTANCE.putInt("sp_invite_ticket", value);
    }

    public final int getInviteGold() {
        return PrefsStore.INSTANCE.getInt("sp_invite_gold", -1);
    }

    public final void setInviteGold(int value) {
        PrefsStore.INSTANCE.putInt("sp_invite_gold", value);
    }

    public final int getInviteRewardTicket() {
        return PrefsStore.INSTANCE.getInt("sp_invite_reward_ticket", -1);
    }

    public final void setInviteRewardTicket(int value) {
        PrefsStore.INSTANCE.putInt("sp_invite_reward_ticket", value);
    }

    public final int getInviteRewardGold() {
        return PrefsStore.INSTANCE.getInt("sp_invite_reward_gold", -1);
    }

    public final void setInviteRewardGold(int value) {
        PrefsStore.INSTANCE.putInt("sp_invite_reward_gold", value);
    }

    public final int getBeInviteGold() {
        return PrefsStore.INSTANCE.getInt("sp_be_invite_gold", -1);
    }

    public final void setBeInviteGold(int value) {
        PrefsStore.INSTANCE.putInt("sp_be_invite_gold", value);
    }

    public final String getUserInviteCode() {
        return PrefsStore.INSTANCE.getStringOrNull("sp_user_invite_code", null);
    }
    public final void setUserInviteCode(String value) {
        if (value != null) {
            PrefsStore.INSTANCE.putString("sp_user_invite_code", value);
        }

    }

    public final String getInviteFriendCode() {
        return PrefsStore.INSTANCE.getStringOrNull("sp_invite_friend_code", null);
    }

    public final void setInviteFriendCode(String code) {
        // A null code throws from checkNotNullParameter before anything is written.
        Intrinsics.checkNotNullParameter(code, "code");
        PrefsStore.INSTANCE.putString("sp_invite_friend_code", code);
    }

    public final void setUserArea(String value) {
        if (value != null) {
            PrefsStore.INSTANCE.putString("sp_user_area", value);
        }

    }

    public final boolean isGameSound() {
        return PrefsStore.INSTANCE.getBoolean("sp_game_sound", true);
    }
    public final void setGameSound(boolean value) {
        PrefsStore.INSTANCE.putBoolean("sp_game_sound", value);
    }

    public final boolean isAppSound() {
        return PrefsStore.INSTANCE.getBoolean("sp_app_sound", true);
    }
    public final void setAppSound(boolean value) {
        PrefsStore.INSTANCE.putBoolean("sp_app_sound", value);
    }

    public final boolean isAllowNotification() {
        return PrefsStore.INSTANCE.getBoolean("sp_allow_notification", true);
    }
    public final void setAllowNotification(boolean value) {
        PrefsStore.INSTANCE.putBoolean("sp_allow_notification", value);
    }

    public final boolean isActivateBattle() {
        return PrefsStore.INSTANCE.getBoolean("sp_activate_battle", false);
    }
    public final void setActivateBattle(boolean value) {
        PrefsStore.INSTANCE.putBoolean("sp_activate_battle", value);
    }

    public final boolean isActivateInvite() {
        return PrefsStore.INSTANCE.getBoolean("sp_activate_invite", false);
    }
    public final void setActivateInvite(boolean value) {
        PrefsStore.INSTANCE.putBoolean("sp_activate_invite", value);
    }

    public final boolean isReviewMode() {
        // Review mode reads as true until something stores false under this key.
        return PrefsStore.INSTANCE.getBoolean("SP_USER_IS_REVIEW_MODE", true);
    }

    public final void setReviewMode(boolean value) {
        PrefsStore.INSTANCE.putBoolean("SP_USER_IS_REVIEW_MODE", value);
    }
    
    public final int getVersion(int type) {
        // The key is the type number followed by "version". For example, type 3 reads key
        // "3version" and returns -1 if it is absent.
        return PrefsStore.INSTANCE.getInt(type + "version", -1);
    }

    public final void setVersion(int type, int version) {
        PrefsStore.INSTANCE.putInt(type + "version", version);
    }

    public final String getPath(int type) {
        // The path key is built the same way, for example "3path". Together with the null check
        // below, this means the method never returns null.
        String path = PrefsStore.INSTANCE.getString(type + "path", "");
        String result;
        if (path != null) {
            result = path;
        } else {
            result = "";
        }

        return result;
    }

    public final void setPath(int type, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        PrefsStore.INSTANCE.putString(type + "path", path);
    }

    public final void setUnlockData(UnlockRewardBattlesBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The bean goes through PrefsStore.putObject, and getUnlockData reads it back with the
        // same key and class.
        PrefsStore.INSTANCE.putObject("sp_unlock_data", data);
    }

    public final UnlockRewardBattlesBean getUnlockData() {
        // The cast relies on the object stored under this key being an UnlockRewardBattlesBean.
        return (UnlockRewardBattlesBean) PrefsStore.INSTANCE.getObject("sp_unlock_data", UnlockRewardBattlesBean.class);
    }

    public final void setUnlockInviteData(UnlockInviteBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PrefsStore.INSTANCE.putObject("sp_unlock_invite_data", data);
    }

    public final UnlockInviteBean getUnlockInviteData() {
        return (UnlockInviteBean) PrefsStore.INSTANCE.getObject("sp_unlock_invite_data", UnlockInviteBean.class);
    }

    public final String getAppInstallReferrerInfo() {
        // A missing referrer string is turned into "", so callers get a non-null value.
        String info = PrefsStore.INSTANCE.getStringOrNull("SP_APP_INSTALL_REFERRER_INFO", null);
        String result;
        if (info != null) {
            result = info;
        } else {
            result = "";
        }

        return result;
    }

    public final void setAppInstallReferrerInfo(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        PrefsStore.INSTANCE.putString("SP_APP_INSTALL_REFERRER_INFO", json);
    }
}
