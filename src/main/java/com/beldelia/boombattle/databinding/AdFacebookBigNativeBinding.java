/*
 * Binds the big native ad layout whose media slots are com.facebook.ads MediaView widgets. bind
 * looks up seven required child views in a fixed order: headline, body, icon, media,
 * call-to-action card, its text, then sponsor text. It builds the binding only when all seven are
 * present; otherwise it throws naming the first one missing. getRoot returns the ConstraintLayout
 * root.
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

public final class AdFacebookBigNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdFacebookBigNativeBinding(@NonNull ConstraintLayout rootView,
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
  public static AdFacebookBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_facebook_big_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookBigNativeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a view is absent the break leaves
    // id holding exactly that view's id for the message below; views later in the order are not
    // searched.
    int id;
    // Leaving the block early reports the id of the view that was not found.
    missingId: {
      id = R.id.adAdHeadline;
      // findChildViewById searches the root's descendants only, so a view that matched only as the
      // root itself would count as missing.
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

      // The cast comes after all seven lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new AdFacebookBigNativeBinding((ConstraintLayout) rootView, adAdHeadline, adBody,
          adIcon, adMedia, adSmallCta, adSmallCtaText, adSponsorText, root);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
