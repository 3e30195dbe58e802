/*
 * Binds the big native ad slot: a FrameLayout root holding two ad child views, each wrapped in its
 * own nested binding. inflate builds the layout and passes its root to bind. bind finds both
 * children by raw id, binds them in order, and either returns the binding or throws naming the
 * first child not found.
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

public final class AdBigNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public AdBigNativeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AdAdmobBigNativeBinding defaultAd, @NonNull AdFacebookBigNativeBinding fbAd) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout root rather than parent, so bind
    // gets the ad layout itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.ad_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBigNativeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early reports the id of the view that was not found.
    missingId: {
      // container is the root itself; this cast runs before any lookup, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      FrameLayout container = (FrameLayout) rootView;

      id = 2131362202;
      View defaultAd = ViewBindings.findChildViewById(rootView, id);
      if (defaultAd == null) {
        break missingId;
      }
      AdAdmobBigNativeBinding binding_defaultAd = AdAdmobBigNativeBinding.bind(defaultAd);

      id = 2131362250;
      View fbAd = ViewBindings.findChildViewById(rootView, id);
      if (fbAd == null) {
        break missingId;
      }
      AdFacebookBigNativeBinding binding_fbAd = AdFacebookBigNativeBinding.bind(fbAd);

      return new AdBigNativeBinding((FrameLayout) rootView, container, binding_defaultAd,
          binding_fbAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
