// Stand-in for the Unity engine's Android player (com.unity3d.player.UnityPlayer), which no
// registry serves. It runs no game: it is a plain, empty FrameLayout that the hosting activity adds
// to its layout. The game's calls into the app are GameMessageManager's methods; a test or a run
// calls them as the game would.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    /** The activity the game talks to; the host sets it. */
    public static Activity currentActivity;

    /** The context the player runs in; CustomUnityPlayer replaces it by reflection. */
    private Context mContext;

    public UnityPlayer(Context context) {
        super(context);
        mContext = context;
    }

    public void resume() {
    }

    public void pause() {
    }

    /** Ends the player: leaves its parent and ends the process through kill(). */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mContext = null;
        kill();
    }

    public void quit() {
        destroy();
    }

    protected void kill() {
        Process.killProcess(Process.myPid());
    }
}
