/*
 * Extends UnityPlayer so that kill does nothing, so the hosting Context can be swapped after
 * construction, and so the static currentActivity can be read and replaced.
 */
package com.beldelia.boombattle.unity;

import android.app.Activity;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import unnamed.LogUtils;

public class CustomUnityPlayer extends UnityPlayer {

    public CustomUnityPlayer(Context context) {
        super(context);
    }

    // Intentionally does nothing so UnityPlayer cannot kill the process.
    @Override
    public void kill() {
    }

    // Replaces UnityPlayer's private mContext field via reflection.
    public void setContext(Context context) {
        try {
            // getSuperclass targets UnityPlayer itself, so this lookup only works on direct
            // subclasses like this one.
            Field field = this.getClass().getSuperclass().getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(this, context);
            field.setAccessible(false);
        } catch (Exception e) {
            LogUtils.log("unityActivity -> setContextCatch");
        }
    }

    public static Activity getCurrentActivity() {
        return UnityPlayer.currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        // currentActivity is static, so this setter changes the value for every UnityPlayer
        // instance, not only this one.
        UnityPlayer.currentActivity = activity;
    }
}
