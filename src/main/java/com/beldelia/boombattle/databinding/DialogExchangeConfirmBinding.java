/*
 * Binds the exchange confirmation dialog: a RelativeLayout root with title and amount texts, an
 * icon, confirm and cancel texts and two LinearLayout groups. bind finds seven children by raw
 * numeric id in a fixed order. The constructor maps them onto public fields whose names differ
 * from the lookup names, so callers must go by the mapping in the constructor.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

public final class DialogExchangeConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found as amountText.
   */
  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the view found as iconRewardContainer, not buttonContainer.
   */
  @NonNull
  public final LinearLayout mNameLl;

  @NonNull
  public final TextView confirmText;

  /**
   * Holds the view found as titleText, the last lookup in bind.
   */
  @NonNull
  public final TextView primaryText;

  /**
   * Arguments arrive in bind's lookup order; each field takes the argument shown on its
   * assignment, for example icon from iconImage and confirmText from the argument of the same
   * name.
   */
  public DialogExchangeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountText, @NonNull TextView cancelText, @NonNull ImageView iconImage,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout iconRewardContainer,
      @NonNull TextView confirmText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.secondaryText = amountText;
    this.cancelText = cancelText;
    this.icon = iconImage;
    this.mNameLl = iconRewardContainer;
    this.confirmText = confirmText;
    this.primaryText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early reports the id of the view that was not found.
    missingId: {
      // Raw ids are checked one by one; id is set before each search so the failure path reports
      // exactly the view that was missing, and later ids are never searched.
      id = 2131362189;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131362210;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131362228;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362230;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = 2131362301;
      LinearLayout iconRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconRewardContainer == null) {
        break missingId;
      }

      id = 2131362302;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = 2131362374;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogExchangeConfirmBinding((RelativeLayout) rootView, amountText, cancelText,
          iconImage, buttonContainer, iconRewardContainer, confirmText, titleText);
    }
    // A missing view surfaces as a NullPointerException with the resource name appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
