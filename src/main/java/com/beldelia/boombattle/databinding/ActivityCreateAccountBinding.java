/*
 * Gives typed access to the views of the account creation layout, whose root is a
 * SmartRefreshLayout. inflate creates the layout and passes its root to bind. bind looks up eleven
 * children in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first id that was not found. The three radio buttons
 * and their RadioGroup are each found and stored as separate fields.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot; bind casts the given root to this type.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final RadioButton thirdRadioButton;

  public ActivityCreateAccountBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull TextView titleText,
      @NonNull EditText inputEditText, @NonNull LottieAnimationView loadingAnimation,
      @NonNull RadioButton firstRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton secondRadioButton, @NonNull ShapeableImageView avatarImage,
      @NonNull FrameLayout container, @NonNull LottieAnimationView successAnimation,
      @NonNull RadioButton thirdRadioButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.inputEditText = inputEditText;
    this.loadingAnimation = loadingAnimation;
    this.firstRadioButton = firstRadioButton;
    this.radioGroup = radioGroup;
    this.secondRadioButton = secondRadioButton;
    this.avatarImage = avatarImage;
    this.container = container;
    this.successAnimation = successAnimation;
    this.thirdRadioButton = thirdRadioButton;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the error names the
      // earliest one. For example, if both submit_button and third_radioButton are missing,
      // submit_button is reported.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        // Breaking out of the labelled block skips the constructor and leaves id set to the
        // missing view's id for the message below.
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.input_editText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.first_radioButton;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      // radio_group is checked between the first and second radio buttons. Its position only
      // decides which id is reported when several views are absent.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.second_radioButton;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.success_animation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.third_radioButton;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast fails with ClassCastException if
      // the inflated root is not a SmartRefreshLayout.
      return new ActivityCreateAccountBinding((SmartRefreshLayout) rootView, submitButton, titleText,
          inputEditText, loadingAnimation, firstRadioButton, radioGroup, secondRadioButton,
          avatarImage, container, successAnimation, thirdRadioButton);
    }
    // The message carries the full name, e.g. "com.beldelia.boombattle:id/third_radioButton".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a partial binding being returned, so every
    // field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
