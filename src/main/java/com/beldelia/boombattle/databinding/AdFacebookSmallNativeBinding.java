/*
 * Binds the small native ad layout built around com.facebook.ads MediaView slots, the variant
 * nested inside AdSmallNativeBinding. inflate creates ad_facebook_small_native and hands its root
 * to bind. bind must find the same seven children as the big variant, in the same order, before
 * constructing the binding; the first absent one stops the search and is reported in a
 * NullPointerException.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;
import com.facebook.ads.MediaView;

public final class AdFacebookSmallNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdFacebookSmallNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdHeadline, @NonNull TextView adBody, @NonNull MediaView adIcon,
      @NonNull MediaView adMedia, @NonNull CardView adSmallCta, @NonNull TextView adSmallCtaText,
      @NonNull TextView adSponsorText, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built unattached so the returned view is its own root; addView then attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.ad_facebook_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookSmallNativeBinding bind(@NonNull View rootView) {
    // Within the labelled block id holds the id of the most recent lookup, which is what the
    // failure path reports.
    int id;
    // Leaving the block early reports the id of the view that was not found.
    missingId: {
      id = R.id.adAdHeadline;
      // Example: if the headline is found but adBody is not, the break fires at the second check
      // and the message names adBody's resource; adIcon and the later views are never looked up.
      TextView adAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adAdHeadline == null) {
        break missingId;
      }

      id = R.id.adBody;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.adIcon;
      MediaView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adMedia;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adSmallCta;
      CardView adSmallCta = ViewBindings.findChildViewById(rootView, id);
      if (adSmallCta == null) {
        break missingId;
      }

      id = R.id.adSmallCtaText;
      TextView adSmallCtaText = ViewBindings.findChildViewById(rootView, id);
      if (adSmallCtaText == null) {
        break missingId;
      }

      id = R.id.adSponsorText;
      TextView adSponsorText = ViewBindings.findChildViewById(rootView, id);
      if (adSponsorText == null) {
        break missingId;
      }

      // root and the first constructor argument are the same ConstraintLayout; these casts fail
      // with ClassCastException if the inflated root is some other type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new AdFacebookSmallNativeBinding((ConstraintLayout) rootView, adAdHeadline, adBody,
          adIcon, adMedia, adSmallCta, adSmallCtaText, adSponsorText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
