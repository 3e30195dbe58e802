/*
 * Binds the loading layout: a LinearLayout root that must contain a Lottie animation view, which
 * bind finds and checks before building the binding.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;

public final class BaseLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early reports the id of the view that was not found.
    missingId: {
      // The root doubles as rootLayout; casting first means a non-LinearLayout root throws
      // ClassCastException before the child lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.loading_view;
      // The lookup covers descendants of the root only; when loading_view is absent the break
      // leads to a NullPointerException naming that id.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootLayout is passed as both the root and the rootLayout argument, so getRoot returns the
      // same view the cast produced.
      return new BaseLoadingLayoutBinding(rootLayout, rootLayout, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
