/*
 * Binds the large native ad layout, whose root is itself a NativeAdView. bind checks that the
 * headline, description, install button, logo image, media view, card and advertiser views all
 * exist under that root and throws with the first missing ID. Otherwise it returns a binding that
 * exposes the root through getRoot. inflate builds the tree from R.layout.ad_admob_big_native and
 * passes it to bind.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdAdmobBigNativeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public AdAdmobBigNativeBinding(@NonNull NativeAdView rootView, @NonNull TextView adHeadline,
      @NonNull TextView adDescription, @NonNull TextView adInstallBtn,
      @NonNull ShapeableImageView adAppLogo, @NonNull MediaView adMediaView,
      @NonNull CardView adCardView, @NonNull NativeAdView adView, @NonNull TextView adAdvertiser) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_admob_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobBigNativeBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its ID in id.
    int id;
    missingId: {
      id = R.id.adHeadline;
      // Lookups run in a fixed order; for example, if only the media view is absent, the first
      // four lookups succeed and id holds R.id.adMediaView at the break.
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adDescription;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adInstallBtn;
      TextView adInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (adInstallBtn == null) {
        break missingId;
      }

      id = R.id.adAppLogo;
      ShapeableImageView adAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (adAppLogo == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adCardView;
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      // The ad view is the root itself rather than a child, so it needs no lookup or ID check; a
      // root of any other type throws ClassCastException here.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.adAdvertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      return new AdAdmobBigNativeBinding((NativeAdView) rootView, adHeadline, adDescription,
          adInstallBtn, adAppLogo, adMediaView, adCardView, adView, adAdvertiser);
    }
    // getResourceName renders the numeric ID as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
