/*
 * Holds the views of the invite input-code layout using plain view binding. bind looks up five
 * required children by id and stops at the first one not found, throwing a NullPointerException
 * that names that id's resource. Otherwise it wraps the children and the root, which must be a
 * NestedScrollView, in one object whose fields never change. inflate inflates the layout and then
 * calls bind on its root.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInviteInputCodeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ConstraintLayout mUnlockActionCl;

  @NonNull
  public final TextView mUnlockActionTv;

  /**
   * Parameters and fields pair up by position: hintText goes to mActionTv, inputCodeText to
   * codeInput, shareLayout to mUnlockActionCl and tvInvitationCodeNumber to mUnlockActionTv.
   */
  public FragmentInviteInputCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout codeLayout, @NonNull TextView hintText,
      @NonNull EditText inputCodeText, @NonNull ConstraintLayout shareLayout,
      @NonNull TextView tvInvitationCodeNumber) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.mActionTv = hintText;
    this.codeInput = inputCodeText;
    this.mUnlockActionCl = shareLayout;
    this.mUnlockActionTv = tvInvitationCodeNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind receives the layout's own root rather than the
    // parent; attaching, when asked for, is done right after.
    View root = inflater.inflate(2131558490, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteInputCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id of the first view
    // that was not found.
    missingId: {
      id = 2131362191;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = 2131362193;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362274;
      EditText inputCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeText == null) {
        break missingId;
      }

      id = 2131362372;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = 2131362373;
      TextView tvInvitationCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeNumber == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a NestedScrollView.
      return new FragmentInviteInputCodeBinding((NestedScrollView) rootView, codeLayout, hintText,
          inputCodeText, shareLayout, tvInvitationCodeNumber);
    }
    // The message names the missing view's resource rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
