/*
 * Wraps a layout whose root is a SmartRefreshLayout containing a top FrameLayout, a bottom
 * FrameLayout and a RecyclerView. inflate builds the tree from one layout resource, then bind
 * resolves the three children in a fixed order: bottom container, top container, then list. bind
 * stops at the first ID it cannot find and throws a NullPointerException naming it. When all three
 * are found, the root is stored twice, as root and as refreshLayout, so callers can use either
 * name for the same view.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankChildBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Always holds the same instance as root, because bind passes rootView for both constructor
   * arguments.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentRankChildBinding(@NonNull SmartRefreshLayout root,
      @NonNull FrameLayout bottomContainer, @NonNull FrameLayout topContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating so that bind receives the inflated root, not the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131558492, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankChildBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the ID that failed for the message
    // below.
    missingId: {
      id = 2131362269;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = 2131362299;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = 2131362327;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The cast requires the layout root to be a SmartRefreshLayout, or it throws
      // ClassCastException.
      return new FragmentRankChildBinding((SmartRefreshLayout) rootView, bottomContainer,
          topContainer, recyclerView, refreshLayout);
    }
    // Reports the resource name of the first missing view rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
