/*
 * Plain view binding for the refresh footer layout. inflate builds the layout and hands it to
 * bind, which looks up the image and the text view by id and throws if either is missing. The
 * layout's root must be a RefreshFooterView, because bind casts it to one.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.widget.RefreshFooterView;

public final class IncludeRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final RefreshFooterView rootView;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final TextView tvFooterText;

  private IncludeRefreshFooterBinding(@NonNull RefreshFooterView rootView, @NonNull ImageView ivFooter,
      @NonNull TextView tvFooterText) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
    this.tvFooterText = tvFooterText;
  }

  @Override
  @NonNull
  public RefreshFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its own root, not the
    // parent. When attachToParent is true, the parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.include_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the message names the first
    // missing view.
    missingId: {
      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer_text;
      TextView tvFooterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterText == null) {
        break missingId;
      }

      return new IncludeRefreshFooterBinding((RefreshFooterView) rootView, ivFooter, tvFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
