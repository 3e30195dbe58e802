/*
 * Binds the web view screen layout: bind finds the included header and a FrameLayout by ID under
 * the LinearLayout root and returns them in one binding. It throws with the resource name of the
 * first view it cannot find. The header's own binding comes from IncludeHeaderBinding.bind on the
 * view it finds, so callers reach the header's widgets through the header field.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final FrameLayout view;

  public ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.header = header;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root is returned; attaching it
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its ID in id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The view found under R.id.header is the include's root, and binding it gives typed access
      // to the header's children.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, binding_header, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
