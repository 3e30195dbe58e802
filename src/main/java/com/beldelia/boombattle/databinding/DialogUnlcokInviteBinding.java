/*
 * Gives typed access to the children of the dialog_unlcok_invite layout, whose root is a
 * RelativeLayout. The inflate overloads create the view tree and hand it to bind. bind finds each
 * required child by id, throws if one is absent, and then calls the constructor, which stores the
 * views in final fields. Callers read those fields and do not search the tree again.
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

public final class DialogUnlcokInviteBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroundPrimary;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView mCloseTv;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  @NonNull
  public final TextView mLuckyDrawBtn;

  @NonNull
  public final ImageView mLuckyDrawCheckIv;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView mRankNumBtn;

  @NonNull
  public final ImageView mRankNumCheckIv;

  @NonNull
  public final TextView actionText;

  /**
   * Each field gets the argument named on its line in the body, so a field refers to the view bind
   * found for that argument, whatever the field is called.
   */
  public DialogUnlcokInviteBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout backgroundPrimary,
      @NonNull ImageView coin1, @NonNull ImageView coin2, @NonNull ImageView coin3, @NonNull ImageView close,
      @NonNull ImageView gift, @NonNull LottieAnimationView headerStars, @NonNull TextView lblUnlock,
      @NonNull ImageView me, @NonNull TextView txtContent, @NonNull TextView txtCount, @NonNull ImageView txtHelp,
      @NonNull TextView txtInvite, @NonNull TextView txtWay1) {
    this.rootView = rootView;
    this.backgroundPrimary = backgroundPrimary;
    // closeButton takes the close argument and mCloseTv takes the gift argument, so changing the
    // ids for close or gift changes what these two fields point at.
    this.closeButton = close;
    this.mCloseTv = gift;
    this.mLottieLoadingView = headerStars;
    this.mLuckyDrawBtn = lblUnlock;
    this.mLuckyDrawCheckIv = me;
    this.messageText = txtContent;
    // mRankNumBtn takes txtCount and mRankNumCheckIv takes txtHelp, which is an ImageView.
    this.mRankNumBtn = txtCount;
    this.mRankNumCheckIv = txtHelp;
    this.actionText = txtInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlcokInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlcokInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A parent, when given, still
    // supplies layout params for the root, and attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_unlcok_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child, so a layout that lacks one throws here and never returns a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static DialogUnlcokInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the lookup that failed, and reaching the return means every lookup
    // succeeded. For example, if backgroundPrimary and coin1 are found but coin2 is not, id keeps
    // the value set just before coin2's lookup, and the exception names that resource.
    missingId: {
      id = 2131362073;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      FrameLayout backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = 2131362108;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = 2131362110;
      ImageView coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = 2131362111;
      ImageView coin3 = ViewBindings.findChildViewById(rootView, id);
      if (coin3 == null) {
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

      id = 2131362286;
      LottieAnimationView headerStars = ViewBindings.findChildViewById(rootView, id);
      if (headerStars == null) {
        break missingId;
      }

      id = 2131362292;
      TextView lblUnlock = ViewBindings.findChildViewById(rootView, id);
      if (lblUnlock == null) {
        break missingId;
      }

      id = 2131362293;
      ImageView me = ViewBindings.findChildViewById(rootView, id);
      if (me == null) {
        break missingId;
      }

      id = 2131362295;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = 2131362320;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = 2131362321;
      ImageView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = 2131362322;
      TextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = 2131362646;
      TextView txtWay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtWay1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogUnlcokInviteBinding((RelativeLayout) rootView, backgroundPrimary, coin1,
          coin2, coin3, close, gift, headerStars, lblUnlock, me, txtContent, txtCount, txtHelp,
          txtInvite, txtWay1);
    }
    // This line is reached only through a break. getResourceName turns the stored integer into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
