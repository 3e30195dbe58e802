/*
 * Reads and writes the signed-in user's profile through UserPrefs and adds whole-user operations:
 * a JSON snapshot, saving a server User field by field, and clearing the user's keys. Each getter
 * passes straight through, so its default is the one UserPrefs applies, such as -1 for uid and
 * gender and 0 for the counts.
 */
package unnamed;

import com.beldelia.boombattle.base.bean.user.User;

/*
 * The shared instance is the Kotlin object UserPreferenceStore.
 */
public class UserPreferenceStoreBase {

   public final boolean isActivateBattle() {
      return UserPrefs.INSTANCE.isActivateBattle();
   }

   public final boolean isActivateInvite() {
      return UserPrefs.INSTANCE.isActivateInvite();
   }

   public final String toUserJson() {
      // Only uid, name, gender and avatar are filled from storage; every other field is passed as
      // null, 0 or false.
      return JsonUtils.INSTANCE.toJson(new User((String)null, 0, (String)null, 0, 0, UserPrefs.INSTANCE.getUid(), UserPrefs.INSTANCE.getUserName(), UserPrefs.INSTANCE.getUserGender(), UserPrefs.INSTANCE.getUserAvatar(), (String)null, (String)null, (String)null, false, false, 0, false, (String)null));
   }

   public final int getGoldNum() {
      return UserPrefs.INSTANCE.getUserGoldNum();
   }

   public final String getInviteCode() {
      return UserPrefs.INSTANCE.getUserInviteCode();
   }

   public final int getInviteGold() {
      return UserPrefs.INSTANCE.getInviteGold();
   }

   public final int getInviteTicket() {
      return UserPrefs.INSTANCE.getInviteTicket();
   }

   public final int getBeInviteGold() {
      return UserPrefs.INSTANCE.getBeInviteGold();
   }

   public final int getTicketNum() {
      return UserPrefs.INSTANCE.getUserTicketNum();
   }

   public final int getTrophyNum() {
      return UserPrefs.INSTANCE.getUserTrophyNum();
   }

   public final String getAvatar() {
      return UserPrefs.INSTANCE.getUserAvatar();
   }

   public final boolean isBasicValid() {
      return UserPrefs.INSTANCE.isBasicValid();
   }

   public final String getBirth() {
      return UserPrefs.INSTANCE.getUserBirth();
   }

   public final int getGender() {
      return UserPrefs.INSTANCE.getUserGender();
   }

   public final int getUid() {
      return UserPrefs.INSTANCE.getUid();
   }

   public final String getUserName() {
      return UserPrefs.INSTANCE.getUserName();
   }

   public final String getToken() {
      return UserPrefs.INSTANCE.getUserToken();
   }

   public final void clearPreferences() {
      // Only these keys are removed; the invite amounts, sound and notification switches, review
      // mode, unlock data and per-type version and path keys stay stored.
      PrefsStore.INSTANCE.removeKeys(new String[]{"sp_key_uid", "sp_user_token", "sp_user_gold_num", "sp_user_invite_code", "sp_user_name", "sp_user_area", "sp_user_trophyNum", "sp_user_ticketNum", "sp_user_gender", "sp_user_avatar", "sp_user_birth", "sp_user_account", "sp_activate_battle", "sp_activate_invite", "sp_user_status", "sp_basic_valid"});
   }

   public final void saveUser(User user) {
      // A null user writes nothing, yet the update event below still fires.
      if (user != null) {
         UserPrefs prefs = UserPrefs.INSTANCE;
         // The uid, count, name, invite code, area and status setters skip null, keeping the old
         // value, while avatar, birth and account store "" and gender stores -1, so a missing
         // server field clears those.
         prefs.setUid(user.getUid());
         prefs.setUserGoldNum(user.getGoldNum());
         prefs.setUserInviteCode(user.getInviteCode());
         prefs.setUserName(user.getUserName());
         prefs.setUserArea(user.getArea());
         prefs.setUserTrophyNum(user.getTrophyNum());
         prefs.setUserTicketNum(user.getTicketNum());
         prefs.setUserGender(user.getGender());
         prefs.setUserAvatar(user.getAvatar());
         prefs.setUserBirth(user.getBirthday());
         prefs.setUserAccount(user.getAccount());
         prefs.setActivateBattle(user.getActivateBattle());
         prefs.setActivateInvite(user.getActivateInvitation());
         prefs.setUserStatus(user.getStatus());
         prefs.setBasicValid(user.getBasicValid());
      }

      // Posted on every call; postValue hands the value to the main thread, so observers run after
      // this method returns.
      AppEventBus.Companion.getInstance().getUserUpdated().postValue(kotlin.Unit.INSTANCE);
   }
}
