/*
 * Binds the main screen layout: inflate builds the view tree from R.layout.activity_main and
 * passes it to bind. bind looks up a DslTabLayout, four LottieAnimationViews and a ViewPager2 by
 * ID and wraps them in a binding whose getRoot returns the RelativeLayout root. If any required
 * view is missing, bind throws rather than returning a partial binding.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.angcyo.tablayout.DslTabLayout;
import com.beldelia.boombattle.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull DslTabLayout tabLayout,
      @NonNull LottieAnimationView tabItemAIcon, @NonNull LottieAnimationView tabItemBIcon,
      @NonNull LottieAnimationView tabItemCIcon, @NonNull LottieAnimationView tabItemDIcon,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the call returns the layout root itself and
    // the root is attached explicitly afterwards. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its ID in id.
    int id;
    missingId: {
      id = R.id.tabLayout;
      // Lookups run in this fixed order, so the error names the first absent view; for example, if
      // tabLayout is found but tabItemAIcon is not, id holds R.id.tabItemAIcon at the break.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabItemAIcon;
      LottieAnimationView tabItemAIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemAIcon == null) {
        break missingId;
      }

      id = R.id.tabItemBIcon;
      LottieAnimationView tabItemBIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemBIcon == null) {
        break missingId;
      }

      id = R.id.tabItemCIcon;
      LottieAnimationView tabItemCIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemCIcon == null) {
        break missingId;
      }

      id = R.id.tabItemDIcon;
      LottieAnimationView tabItemDIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemDIcon == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, tabLayout, tabItemAIcon,
          tabItemBIcon, tabItemCIcon, tabItemDIcon, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
