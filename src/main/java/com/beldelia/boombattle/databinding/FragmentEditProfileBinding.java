/*
 * Binds the fragment_edit_profile layout, whose root is a LinearLayout. It exposes a text input,
 * an avatar image, labels and two Lottie animation views as final fields. inflate creates the
 * tree, and bind requires thirteen child ids to be present before building the binding. A missing
 * id ends binding with an exception naming that resource.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView mLottieLoadingView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView mSaveTv;

  @NonNull
  public final ShapeableImageView mUserIcon;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Fields get their values from arguments with other names. The body is the map from lookup to
   * field, so a maintainer changing the layout must follow it rather than the field names.
   */
  public FragmentEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backgroundColor,
      @NonNull TextView backgroundCenterStatus, @NonNull LottieAnimationView headerStars,
      @NonNull EditText etNickname, @NonNull TextView lblName, @NonNull TextView lblUpdate,
      @NonNull ShapeableImageView nicknameAvatar, @NonNull FrameLayout progressbar,
      @NonNull LottieAnimationView progressbarFiles, @NonNull TextView txtInMiniGame,
      @NonNull TextView txtLeftTournamentTotal, @NonNull TextView txtLeftTournamentTotal2,
      @NonNull TextView txtLeftTournamentTotal4) {
    this.rootView = rootView;
    // avatarIcon is the ImageView found for backgroundColor, and titleText is the TextView found
    // for backgroundCenterStatus.
    this.avatarIcon = backgroundColor;
    this.titleText = backgroundCenterStatus;
    this.mLottieLoadingView = headerStars;
    // nameInput is the EditText found for etNickname; it is the only editable view this binding
    // exposes.
    this.nameInput = etNickname;
    // saveText and mSaveTv are two different TextViews, taken from lblName and lblUpdate.
    this.saveText = lblName;
    this.mSaveTv = lblUpdate;
    // mUserIcon is a ShapeableImageView, from nicknameAvatar.
    this.mUserIcon = nicknameAvatar;
    // photoContainer is the FrameLayout looked up as progressbar, and loadingAnimation is the
    // Lottie view looked up as progressbarFiles.
    this.photoContainer = progressbar;
    this.loadingAnimation = progressbarFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it only on request.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The thirteen lookups run top to bottom. Any break leaves id on the failing one, so if
    // etNickname is absent, id keeps the value set just before that lookup and none of the later
    // ids are checked.
    missingId: {
      id = 2131362213;
      ImageView backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = 2131362236;
      TextView backgroundCenterStatus = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCenterStatus == null) {
        break missingId;
      }

      id = 2131362286;
      LottieAnimationView headerStars = ViewBindings.findChildViewById(rootView, id);
      if (headerStars == null) {
        break missingId;
      }

      id = 2131362300;
      // The found view is returned as an EditText, the type requested here.
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = 2131362331;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = 2131362338;
      TextView lblUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblUpdate == null) {
        break missingId;
      }

      id = 2131362376;
      ShapeableImageView nicknameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (nicknameAvatar == null) {
        break missingId;
      }

      id = 2131362377;
      FrameLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = 2131362378;
      LottieAnimationView progressbarFiles = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFiles == null) {
        break missingId;
      }

      id = 2131362630;
      TextView txtInMiniGame = ViewBindings.findChildViewById(rootView, id);
      if (txtInMiniGame == null) {
        break missingId;
      }

      id = 2131362631;
      TextView txtLeftTournamentTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTournamentTotal == null) {
        break missingId;
      }

      id = 2131362632;
      TextView txtLeftTournamentTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTournamentTotal2 == null) {
        break missingId;
      }

      id = 2131362653;
      TextView txtLeftTournamentTotal4 = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTournamentTotal4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentEditProfileBinding((LinearLayout) rootView, backgroundColor,
          backgroundCenterStatus, headerStars, etNickname, lblName, lblUpdate,
          nicknameAvatar, progressbar, progressbarFiles, txtInMiniGame, txtLeftTournamentTotal,
          txtLeftTournamentTotal2, txtLeftTournamentTotal4);
    }
    // This line is reached only after a break; the message gives the resource name of the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
