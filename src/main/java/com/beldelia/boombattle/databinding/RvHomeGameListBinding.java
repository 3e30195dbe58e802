/*
 * Wraps the home game list section from layout 2131558599 in a ViewBinding. bind checks that the
 * three children rc_game_list, tv_user_count and userCountTitle exist, in that order, and throws
 * NullPointerException naming the first missing one. Only the root ConstraintLayout is stored.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.widget.androidveil.VeilRecyclerFrameView;

public final class RvHomeGameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The list and both texts are checked by bind and passed here, but they are not kept; callers
   * get only getRoot.
   */
  public RvHomeGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull VeilRecyclerFrameView rcGameList, @NonNull TextView tvUserCount,
      @NonNull TextView userCountTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The section is inflated unattached, so the parent only lends layout parameters. Passing true
    // with a null parent makes addView throw.
    View root = inflater.inflate(2131558599, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rc_game_list;
      VeilRecyclerFrameView rcGameList = ViewBindings.findChildViewById(rootView, id);
      if (rcGameList == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.userCountTitle;
      TextView userCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCountTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups succeed.
      return new RvHomeGameListBinding((ConstraintLayout) rootView, rcGameList, tvUserCount,
          userCountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
