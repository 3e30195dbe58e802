/*
 * View binding for a layout whose root is itself a ListView: inflate loads the layout and hands
 * the root to bind, which casts and wraps it.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldelia.boombattle.R;

public final class PopupListBinding implements ViewBinding {

  @NonNull
  public final ListView rootView;

  /**
   * listView is the same view as rootView, because bind passes the root for both, and it is not
   * stored.
   */
  public PopupListBinding(@NonNull ListView rootView, @NonNull ListView listView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets the layout root; true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView listView = (ListView) rootView;

    return new PopupListBinding((ListView) rootView, listView);
  }
}
