/*
 * Holds typed references to the views of the account login layout, so callers avoid repeated
 * lookups. inflate builds the layout and hands its root to bind. bind finds each required child by
 * id and binds the included header through its own binding class. It then either returns a binding
 * holding all of them or throws naming the first missing id. The root must be a RelativeLayout,
 * since bind casts it.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText loginEditText;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * Binding of the included header layout, built from the view found under R.id.headers rather
   * than stored as a plain view.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView logoImage;

  public ActivityAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText loginEditText, @NonNull MaterialButton loginButton,
      @NonNull IncludeHeaderBinding header, @NonNull LottieAnimationView loadingAnimation,
      @NonNull EditText passwordEditText, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.loginEditText = loginEditText;
    this.loginButton = loginButton;
    this.header = header;
    this.loadingAnimation = loadingAnimation;
    this.passwordEditText = passwordEditText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated for it. Attaching is
    // done separately below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.login_editText;
      EditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        // The labelled block is left on the first missing view, so later lookups are skipped and
        // id still holds that view's id.
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.headers;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.password_editText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAccountLoginBinding((RelativeLayout) rootView, loginEditText, loginButton,
          binding_header, loadingAnimation, passwordEditText, logoImage);
    }
    // The full resource name goes into the message, e.g.
    // "com.beldelia.boombattle:id/login_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
