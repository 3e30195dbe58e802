package com.beldelia.boombattle.unity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.beldelia.boombattle.base.bean.game.GameResultBean;
import com.beldelia.boombattle.databinding.ActivityCustomUntiyPlayerBinding;

import unnamed.MessageBus;
import unnamed.UserAssetManager;

/**
 * Hosts the game. The engine starts once per process, so one CustomUnityPlayer is kept and re-pointed
 * at each new activity. The launch parameters are this activity's Intent data (GameParamsEncoder);
 * the game reads them through UnityPlayer.currentActivity. Its messages arrive through
 * GameMessageManager: a result updates the user's assets, backPressSwitch allows or blocks back.
 */
public class CustomUnityPlayerActivity extends AppCompatActivity {
    private static CustomUnityPlayer unityPlayer;
    private boolean canBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomUntiyPlayerBinding binding = ActivityCustomUntiyPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (unityPlayer == null) {
            unityPlayer = new CustomUnityPlayer(this);
        }
        unityPlayer.setContext(this);
        unityPlayer.setCurrentActivity(this);
        if (unityPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) unityPlayer.getParent()).removeView(unityPlayer);
        }
        binding.getRoot().addView(unityPlayer);
        unityPlayer.requestFocus();
        MessageBus.get(GameMessageManager.canBack, Boolean.class).observe(this, on -> canBack = on);
        MessageBus.get(GameMessageManager.UpdateUserKey, GameResultBean.class).observe(this, this::onGameResult);
    }

    private void onGameResult(GameResultBean result) {
        if (result.getTicketNum() != null) UserAssetManager.INSTANCE.setTicketNum(result.getTicketNum());
        if (result.getTrophyNum() != null) UserAssetManager.INSTANCE.setTrophyNum(result.getTrophyNum());
        if (result.getGoldNum() != null) UserAssetManager.INSTANCE.setGoldNum(result.getGoldNum());
    }

    @Override
    protected void onResume() {
        super.onResume();
        unityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unityPlayer.pause();
    }

    @Override
    public void onBackPressed() {
        // The game decides whether back leaves it (GameMessageManager.backPressSwitch).
        if (canBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The player outlives the activity: it only leaves this layout.
        if (CustomUnityPlayer.getCurrentActivity() == this && unityPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) unityPlayer.getParent()).removeView(unityPlayer);
        }
        super.onDestroy();
    }
}
