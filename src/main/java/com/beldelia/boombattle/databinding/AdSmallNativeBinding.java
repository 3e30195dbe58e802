/*
 * Binds the small native ad slot: a FrameLayout whose two ad children are each bound by their own
 * nested binding, the second by AdFacebookSmallNativeBinding. bind resolves them by raw id in
 * order and returns the combined binding or throws naming the first missing child.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

public final class AdSmallNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public AdSmallNativeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AdAdmobSmallNativeBinding defaultAd, @NonNull AdFacebookSmallNativeBinding fbAd) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSmallNativeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early reports the id of the view that was not found.
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      // The numeric id is matched as-is against the view tree; findChildViewById returns null when
      // no descendant carries it, which takes the failure path.
      id = 2131362340;
      View defaultAd = ViewBindings.findChildViewById(rootView, id);
      if (defaultAd == null) {
        break missingId;
      }
      AdAdmobSmallNativeBinding binding_defaultAd = AdAdmobSmallNativeBinding.bind(defaultAd);

      id = 2131362342;
      View fbAd = ViewBindings.findChildViewById(rootView, id);
      if (fbAd == null) {
        break missingId;
      }
      // This nested bind runs its own seven lookups; if one fails, its NullPointerException leaves
      // this method uncaught, naming the inner view rather than this slot's id.
      AdFacebookSmallNativeBinding binding_fbAd = AdFacebookSmallNativeBinding.bind(fbAd);

      return new AdSmallNativeBinding((FrameLayout) rootView, container, binding_defaultAd,
          binding_fbAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
