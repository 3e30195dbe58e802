/*
 * Holds typed references to the views of the default exchange layout, including an included gold
 * info section with its own binding. inflate builds the layout and passes the root to bind. bind
 * checks twelve child ids in order and either constructs the binding or throws naming the first
 * missing id. Several fields are named differently from their constructor parameters: the amount
 * input, its label and the item list are stored as mNameEt, mNameTv and mRecyclerView.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

public final class ActivityExchangeDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView balanceText;

  /**
   * Built by IncludeGoldInfoBinding.bind from the view found under R.id.gold_info.
   */
  @NonNull
  public final IncludeGoldInfoBinding goldInfo;

  /**
   * Holds the view found under R.id.amount_editText.
   */
  @NonNull
  public final EditText mNameEt;

  /**
   * Holds the view found under R.id.amount_label.
   */
  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final EditText exchangeEditText;

  @NonNull
  public final TextView exchangeLabel;

  /**
   * Holds the RecyclerView found under R.id.item_list.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView tipsText;

  public ActivityExchangeDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinIcon, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView balanceText, @NonNull IncludeGoldInfoBinding goldInfo,
      @NonNull EditText amountEditText, @NonNull TextView amountLabel,
      @NonNull EditText exchangeEditText, @NonNull TextView exchangeLabel,
      @NonNull RecyclerView itemList, @NonNull TextView footerText,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.balanceText = balanceText;
    this.goldInfo = goldInfo;
    // Parameter names follow the layout ids while field names differ, so it is the positional
    // order of the call in bind that pairs each view with its field.
    this.mNameEt = amountEditText;
    this.mNameTv = amountLabel;
    this.exchangeEditText = exchangeEditText;
    this.exchangeLabel = exchangeLabel;
    this.mRecyclerView = itemList;
    this.footerText = footerText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_exchange_default, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        // The first missing view ends the block with id still naming it, so later ids are not
        // checked.
        break missingId;
      }

      // The title is looked up under exchange_title_text, not title_text, though it fills the
      // titleText field.
      id = R.id.exchange_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.gold_info;
      // Found as a plain View, and the included layout is bound just after the null check. A
      // missing include is therefore reported before its binding is built.
      View goldInfo = ViewBindings.findChildViewById(rootView, id);
      if (goldInfo == null) {
        break missingId;
      }
      IncludeGoldInfoBinding binding_goldInfo = IncludeGoldInfoBinding.bind(goldInfo);

      id = R.id.amount_editText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.exchange_editText;
      EditText exchangeEditText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeEditText == null) {
        break missingId;
      }

      id = R.id.exchange_label;
      TextView exchangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLabel == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups passed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityExchangeDefaultBinding((ConstraintLayout) rootView, coinIcon, titleText,
          subtitleText, balanceText, binding_goldInfo, amountEditText, amountLabel, exchangeEditText,
          exchangeLabel, itemList, footerText, tipsText);
    }
    // The message carries the full name, e.g. "com.beldelia.boombattle:id/tips_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
