/*
 * Binds the small native ad layout, whose root is itself a NativeAdView. bind checks that the
 * headline, description, install button, logo image, media view, card and advertiser views all
 * exist under that root and throws with the first missing ID. Otherwise it returns a binding that
 * exposes the root through getRoot. inflate builds the tree from R.layout.ad_admob_small_native
 * and passes it to bind.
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

public final class AdAdmobSmallNativeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public AdAdmobSmallNativeBinding(@NonNull NativeAdView rootView, @NonNull TextView adHeadline,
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
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root itself comes back; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_admob_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its ID in id.
    int id;
    missingId: {
      id = R.id.adHeadline;
      // Each lookup sets id first, so a break carries the ID that failed; for example, if the
      // headline and description exist but the install button does not, the error names
      // R.id.adInstallBtn.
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

      // No lookup is needed because the root is the ad view; the cast throws ClassCastException if
      // the layout root has another type.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.adAdvertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      return new AdAdmobSmallNativeBinding((NativeAdView) rootView, adHeadline, adDescription,
          adInstallBtn, adAppLogo, adMediaView, adCardView, adView, adAdvertiser);
    }
    // The numeric ID becomes its package:type/name resource name, which the exception message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
