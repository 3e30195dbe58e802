/*
 * View binding for the exchange card list item. bind looks up the required imgCard child under the
 * root and builds the binding, or throws with the resource name when it is missing. Both inflate
 * overloads inflate the layout detached and then call bind.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RvExchangeCardItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * imgCard is checked for presence in bind but not stored; only the root is kept.
   */
  public RvExchangeCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCard) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_exchange_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangeCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.imgCard;
      ShapeableImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new RvExchangeCardItemBinding((ConstraintLayout) rootView, imgCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
