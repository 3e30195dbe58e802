/*
 * View binding for the exchange currency list item. bind requires two TextView children, textView1
 * and textView2, under the LinearLayout root and throws if either is absent. inflate builds a
 * detached view, adds it to the parent only on request, and delegates to bind.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

public final class RvExchangeCurrencyItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * The two text views are checked by bind and passed in, but only rootView is kept.
   */
  public RvExchangeCurrencyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item itself as the root that bind receives.
    View root = inflater.inflate(R.layout.rv_exchange_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangeCurrencyItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order, so when both are missing the error names textView1. id is set
    // before each lookup so the message names the view that was not found.
    missingId: {
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new RvExchangeCurrencyItemBinding((LinearLayout) rootView, textView1, textView2);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
