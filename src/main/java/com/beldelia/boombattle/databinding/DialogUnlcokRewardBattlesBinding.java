/*
 * Binds the dialog_unlcok_reward_battles layout, whose root is a RelativeLayout. It follows the
 * same steps as the other bindings here: inflate, then bind checks each required child id, then
 * the constructor stores the views it keeps. All lookups run once, when the binding is created.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;

public final class DialogUnlcokRewardBattlesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroundPrimary;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  @NonNull
  public final TextView mCloseTv;

  /**
   * Arguments reach the fields under other names, so the body is the only place that shows which
   * lookup backs which field.
   */
  public DialogUnlcokRewardBattlesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout backgroundPrimary,
      @NonNull ImageView coin1, @NonNull TextView comNama, @NonNull ImageView close, @NonNull ImageView gift,
      @NonNull TextView lblNoTicket, @NonNull LottieAnimationView headerStars, @NonNull TextView txtWay1) {
    this.rootView = rootView;
    this.backgroundPrimary = backgroundPrimary;
    // titleText is the TextView found for comNama.
    this.titleText = comNama;
    this.close = close;
    // closeButton is set from the gift argument, while close keeps the close argument, so the two
    // fields are separate views.
    this.closeButton = gift;
    // messageText holds lblNoTicket, and mCloseTv, set below, holds the TextView txtWay1.
    this.messageText = lblNoTicket;
    this.mLottieLoadingView = headerStars;
    this.mCloseTv = txtWay1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlcokRewardBattlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlcokRewardBattlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching to parent happens only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.dialog_unlcok_reward_battles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlcokRewardBattlesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in this fixed order, and the first null stops the block. If lblNoTicket is
    // missing, headerStars and txtWay1 are never looked up.
    missingId: {
      id = 2131362073;
      FrameLayout backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = 2131362108;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = 2131362190;
      TextView comNama = ViewBindings.findChildViewById(rootView, id);
      if (comNama == null) {
        break missingId;
      }

      id = 2131362215;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131362228;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = 2131362230;
      TextView lblNoTicket = ViewBindings.findChildViewById(rootView, id);
      if (lblNoTicket == null) {
        break missingId;
      }

      id = 2131362286;
      LottieAnimationView headerStars = ViewBindings.findChildViewById(rootView, id);
      if (headerStars == null) {
        break missingId;
      }

      id = 2131362646;
      TextView txtWay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWay1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogUnlcokRewardBattlesBinding((RelativeLayout) rootView, backgroundPrimary,
          coin1, comNama, close, gift, lblNoTicket, headerStars, txtWay1);
    }
    // id still holds the value from the failed lookup, so the message names the first missing
    // child, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
