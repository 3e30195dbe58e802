/*
 * Looks up the child views of one gold-field list row and wraps the root in a ViewBinding. inflate
 * creates the row from layout 2131558596 and hands it to bind. bind resolves ten child ids in a
 * fixed order and either builds the binding or throws, naming the first id it did not find. Only
 * the root is kept as a field; the other views are checked for presence and passed to the
 * constructor.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RvGameGoldFieldItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The eleven view arguments after rootView are accepted but not stored, so getRoot is the only
   * access this class gives to the row.
   */
  public RvGameGoldFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goldFieldCardImage, @NonNull ShapeableImageView goldFieldImage,
      @NonNull ConstraintLayout goldFieldItemContentLayout, @NonNull TextView goldFieldName,
      @NonNull ImageView goldFieldPortImage, @NonNull LottieAnimationView goldFieldStatusAnimation,
      @NonNull LinearLayout priPlayerMatchingCountLayout,
      @NonNull AppCompatTextView priPlayerMatchingCountText, @NonNull ProgressBar priPlayerPrb,
      @NonNull LinearLayout priRobotMatchingCountLayout, @NonNull TextView priRobotMatchingCountText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvGameGoldFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvGameGoldFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToParent false, so the parent only supplies layout parameters
    // and the view is added by hand below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(2131558596, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvGameGoldFieldItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362234;
      ImageView goldFieldCardImage = ViewBindings.findChildViewById(rootView, id);
      if (goldFieldCardImage == null) {
        break missingId;
      }

      id = 2131362254;
      ShapeableImageView goldFieldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldFieldImage == null) {
        break missingId;
      }

      // The content layout is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException instead of the missing-view
      // error.
      ConstraintLayout goldFieldItemContentLayout = (ConstraintLayout) rootView;

      id = 2131362256;
      TextView goldFieldName = ViewBindings.findChildViewById(rootView, id);
      if (goldFieldName == null) {
        break missingId;
      }

      id = 2131362284;
      ImageView goldFieldPortImage = ViewBindings.findChildViewById(rootView, id);
      if (goldFieldPortImage == null) {
        break missingId;
      }

      id = 2131362286;
      LottieAnimationView goldFieldStatusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (goldFieldStatusAnimation == null) {
        break missingId;
      }

      id = 2131362313;
      LinearLayout priPlayerMatchingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (priPlayerMatchingCountLayout == null) {
        break missingId;
      }

      id = 2131362314;
      AppCompatTextView priPlayerMatchingCountText = ViewBindings.findChildViewById(rootView, id);
      if (priPlayerMatchingCountText == null) {
        break missingId;
      }

      id = 2131362316;
      ProgressBar priPlayerPrb = ViewBindings.findChildViewById(rootView, id);
      if (priPlayerPrb == null) {
        break missingId;
      }

      id = 2131362356;
      LinearLayout priRobotMatchingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (priRobotMatchingCountLayout == null) {
        break missingId;
      }

      id = 2131362357;
      TextView priRobotMatchingCountText = ViewBindings.findChildViewById(rootView, id);
      if (priRobotMatchingCountText == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as the content layout
      // argument.
      return new RvGameGoldFieldItemBinding(goldFieldItemContentLayout, goldFieldCardImage,
          goldFieldImage, goldFieldItemContentLayout, goldFieldName, goldFieldPortImage,
          goldFieldStatusAnimation, priPlayerMatchingCountLayout, priPlayerMatchingCountText,
          priPlayerPrb, priRobotMatchingCountLayout, priRobotMatchingCountText);
    }
    // Reached only through a break, when id still holds the first of the ten lookups that returned
    // null. getResourceName turns that numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
