/*
 * Holds typed references to the views of the activity_exchange_wechat layout, so callers need not
 * look them up by id. Both inflate methods inflate that layout and hand the root to bind. bind
 * looks up every required child in a fixed order, then either builds the binding or throws, naming
 * the first id it could not find. The gold_info child is an included layout, so it is wrapped in
 * its own IncludeGoldInfoBinding instead of being stored as a plain view. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityExchangeWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view whose id is backImage, as bind shows.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final IncludeGoldInfoBinding goldInfo;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Filled from the view whose id is avatar_image, passed in as the avatarImage argument.
   */
  @NonNull
  public final ShapeableImageView mWeChatQRCodeIv;

  @NonNull
  public final FrameLayout mWeChatQRCodeLoadingFl;

  /**
   * Takes one argument per view that bind finds, sixteen in all, and stores thirteen of them; the
   * field names do not always match the argument names, so recyclerView, avatarImage and
   * bottomFrame land in mRecyclerView, mWeChatQRCodeIv and mWeChatQRCodeLoadingFl.
   */
  public ActivityExchangeWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull IncludeGoldInfoBinding goldInfo, @NonNull EditText inputEdit,
      @NonNull TextView inputInfoText, @NonNull RecyclerView recyclerView,
      @NonNull TextView submitText, @NonNull FrameLayout contentFrame,
      @NonNull ShapeableImageView avatarImage, @NonNull FrameLayout bottomFrame,
      @NonNull TextView bindInfo, @NonNull TextView tips) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.goldInfo = goldInfo;
    this.inputEdit = inputEdit;
    this.mRecyclerView = recyclerView;
    this.submitText = submitText;
    this.contentFrame = contentFrame;
    this.mWeChatQRCodeIv = avatarImage;
    this.mWeChatQRCodeLoadingFl = bottomFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params;
    // attaching is done by hand below, and a true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_exchange_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeWechatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when the block is left by break, id
    // still names the first view that was missing.
    int id;
    // Checks run in this order and stop at the first null, so only one missing id is reported even
    // if several are absent.
    missingId: {
      id = R.id.backImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.gold_info;
      // Found as a plain View because it is an included layout; the constructor receives the
      // nested IncludeGoldInfoBinding built from it, not the view itself.
      View goldInfo = ViewBindings.findChildViewById(rootView, id);
      if (goldInfo == null) {
        break missingId;
      }
      IncludeGoldInfoBinding binding_goldInfo = IncludeGoldInfoBinding.bind(goldInfo);

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_info_text;
      TextView inputInfoText = ViewBindings.findChildViewById(rootView, id);
      if (inputInfoText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The field mWeChatQRCodeLoadingFl is bound to the view whose id is bottom_inner_frame.
      id = R.id.bottom_inner_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.bind_info;
      TextView bindInfo = ViewBindings.findChildViewById(rootView, id);
      if (bindInfo == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityExchangeWechatBinding((ConstraintLayout) rootView, imageView, firstText,
          secondText, thirdText, fourthText, binding_goldInfo, inputEdit, inputInfoText,
          recyclerView, submitText, contentFrame, avatarImage, bottomFrame, bindInfo, tips);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the exception
    // message; for example, a missing tips view reports the tips id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
