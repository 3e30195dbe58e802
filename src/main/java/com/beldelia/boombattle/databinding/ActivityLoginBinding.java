/*
 * Holds typed references to the views of the activity_login layout for code that drives the login
 * screen. The inflate methods inflate that layout and pass its root to bind, which checks in a
 * fixed order that eleven child views exist before building the binding. If any is missing, bind
 * throws with the resource name of the first absent id. Otherwise the constructor keeps the root
 * and five of the children as fields.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Receives all twelve views found by bind but stores only logoImage, titleText, containerLayout,
   * footerLayout and animationView beside the root; of the two LottieAnimationView arguments,
   * animationView is the one bound to the animation_view id.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull ImageView backgroundTopImage, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView backgroundEdgeImage, @NonNull ConstraintLayout footerLayout,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView animationView,
      @NonNull TextView versionText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent supplies only layout params; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the first view not
    // found.
    int id;
    missingId: {
      // This view is still required even though the binding keeps no field for it, so removing it
      // from the layout makes bind throw.
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.background_top_image;
      ImageView backgroundTopImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTopImage == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.background_edge_image;
      ImageView backgroundEdgeImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEdgeImage == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Runs only when all eleven lookups found a view; rootView must be a ConstraintLayout or the
      // cast fails.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backgroundImage, logoImage,
          titleText, backgroundTopImage, containerLayout, backgroundEdgeImage, footerLayout,
          loadingAnimation, animationView, versionText, footerText);
    }
    // getResourceName gives the full name of the missing id for the message; the exception thrown
    // is a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
