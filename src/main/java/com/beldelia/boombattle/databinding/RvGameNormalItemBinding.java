/*
 * Wraps a game card row from layout 2131558597 in a ViewBinding, keeping the root CardView and the
 * content frame. bind finds six children by R.id in order and throws NullPointerException naming
 * the first absent one. The inflate overloads only create the view and delegate to bind.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RvGameNormalItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Of the seven views besides the root, only contentFrame is kept; the card itself also arrives
   * as the preImageGame argument.
   */
  public RvGameNormalItemBinding(@NonNull CardView rootView, @NonNull FrameLayout contentFrame,
      @NonNull ImageView imageBg, @NonNull ShapeableImageView imageVisible,
      @NonNull CardView preImageGame, @NonNull TextView tvCount,
      @NonNull LottieAnimationView vGamePrdControl, @NonNull ProgressBar vGameProgress) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGameNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGameNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching happens below. A true flag
    // with a null parent fails on addView.
    View root = inflater.inflate(2131558597, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGameNormalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_visible;
      ShapeableImageView imageVisible = ViewBindings.findChildViewById(rootView, id);
      if (imageVisible == null) {
        break missingId;
      }

      // The root is cast instead of looked up because it is the game card itself. A layout whose
      // root is not a CardView throws ClassCastException here.
      CardView preImageGame = (CardView) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_game_prd_control;
      LottieAnimationView vGamePrdControl = ViewBindings.findChildViewById(rootView, id);
      if (vGamePrdControl == null) {
        break missingId;
      }

      id = R.id.v_game_progress;
      ProgressBar vGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (vGameProgress == null) {
        break missingId;
      }

      return new RvGameNormalItemBinding(preImageGame, contentFrame, imageBg, imageVisible,
          preImageGame, tvCount, vGamePrdControl, vGameProgress);
    }
    // id holds the first lookup that came back null, so the message names exactly that view; for
    // example, it names image_visible if the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
