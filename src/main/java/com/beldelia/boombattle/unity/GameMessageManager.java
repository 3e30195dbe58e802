/*
 * Forwards game events to the rest of the app and answers the game's queries. Event methods post
 * to MessageBus under the string keys declared at the top, so listeners subscribe with the same
 * key and payload class. Query methods read the locale, the stored token and user data, the sound
 * preference and the shared static refresh rate.
 */
package com.beldelia.boombattle.unity;

import com.beldelia.boombattle.base.bean.game.GameResultBean;

import unnamed.JsonUtils;
import unnamed.LocaleUtils;
import unnamed.LogUtils;
import unnamed.MessageBus;
import unnamed.UserPreferenceStore;
import unnamed.UserPrefs;

public class GameMessageManager {
    public static final String initFinish = "initFinish";
    public static final String bannerAd = "bannerAd";
    public static final String OverResultKey = "overResultKey";
    public static final String UpdateUserKey = "updateUserKey";
    public static final String canBack = "canBack";

    /**
     * Static and public, so any code can change the value getRefreshRate returns; it starts at 60.
     */
    public static float mRefreshRate = 60;

    public void initFinish(){
        LogUtils.log("initFinish");
        // An empty string is posted because only the arrival of the event matters to listeners.
        MessageBus.get(initFinish,String.class).post("");
    }

    public void showOrHideBannerAd(boolean show){
        LogUtils.log("showOrHideBannerAd");
        MessageBus.get(bannerAd,Boolean.class).post(show);
    }

    public void gameRunError(String str){ LogUtils.log(str); }

    public void backPressSwitch(boolean on){
        LogUtils.log("backPressSwitch");
        MessageBus.get(canBack,boolean.class).post(on);
    }

    public void gameOverWithResult(int result){
        MessageBus.get(OverResultKey,int.class).post(result);
    }

    public boolean updateUserAssets(String json) {
        LogUtils.log("updateUserAssets: " + json);
        try {
            // If parsing or posting throws, nothing further is posted and false is returned, so
            // the caller learns whether the update took effect.
            GameResultBean gameResultBean = JsonUtils.INSTANCE.fromJson(json, GameResultBean.class);
            MessageBus.get(UpdateUserKey, GameResultBean.class).post(gameResultBean);
            LogUtils.log("updateUserAssets: " + json);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    public String getLanguage() {
        return LocaleUtils.getLocaleTag();
    }

    public String getToken() {
        return UserPreferenceStore.INSTANCE.getToken();
    }

    public float getRefreshRate() {
        return mRefreshRate;
    }

    public String getUserInfo()  {
        String json = UserPreferenceStore.INSTANCE.toUserJson();
        LogUtils.log("userInfo -> "+json);
        return json;
    }

    public boolean getBuildConfig() {
        LogUtils.log("getBuildConfig false");
        // Always returns false and only logs the call.
        return false;
    }

    public boolean getGameSound() {
        LogUtils.log("getGameSound");
        return UserPrefs.INSTANCE.isGameSound();
    }
}
