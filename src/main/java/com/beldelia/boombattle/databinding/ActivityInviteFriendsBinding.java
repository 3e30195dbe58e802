/*
 * Declares the data-binding view holder for the activity_invite_friends layout: public fields for
 * its id'd views and a bindable viewModel that a subclass turns into text and padding. The static
 * bind and inflate methods delegate to ViewDataBinding, which creates the concrete binding for the
 * layout id. Callers then hand a view model to setViewModel.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.angcyo.tablayout.DslTabLayout;
import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Invite friends binding class.
 */
public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView inviteCountText;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Read by subclasses when binding; set it through setViewModel so that a rebind is scheduled,
   * since assigning the field directly marks nothing dirty.
   */
  @Bindable
  public InviteFriendsViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the views are stored exactly as the subclass hands them in.
   */
  public ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backImage, LinearLayout contentLayout,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      DslTabLayout tabLayout, LottieAnimationView loadingAnimation, TextView inviteCountText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.loadingAnimation = loadingAnimation;
    this.inviteCountText = inviteCountText;
    this.mViewPager2 = viewPager;
  }

  /** Binds a view with default component and view mapping. */
  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** Binds a view with the given DataBindingComponent and view mapping. */
  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the matching binding for a view already
    // inflated from that layout.
    return (ActivityInviteFriendsBinding) bind(component, view, R.layout.activity_invite_friends);
  }

  /** Inflater with default component and view mapping. */
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflater with the given DataBindingComponent and view mapping. */
  @Deprecated
  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }

  /** Sets the bound view model. */
  public abstract void setViewModel(@Nullable InviteFriendsViewModel viewModel);
}
