/*
 * Abstract data binding for the fragment_home layout. It holds the list views, two included
 * layouts' bindings and a scroller layout as final fields, plus a bindable UserAssetsViewModel.
 * Subclasses implement the two setters that supply view models. Creation goes through
 * ViewDataBinding, either by inflating the layout or by binding an existing view with the default
 * component.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel;
import com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * headerInfo and actionBar are bindings for included layouts, so their own views are reached
   * through them.
   */
  @NonNull
  public final LayoutHeaderInfoBinding headerInfo;

  @NonNull
  public final LayoutHomeActionBarBinding actionBar;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @Bindable
  public UserAssetsViewModel mUserAssets;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView avatarTopLevel, RecyclerView bannerList, RecyclerView gameList,
      RecyclerView friendList, TextView goldRankLabel, ConstraintLayout contentLayout,
      LayoutHeaderInfoBinding headerInfo, LayoutHomeActionBarBinding actionBar,
      RecyclerView rankList, TextView rankLabel, ImageView avatarImage,
      SmartRefreshLayout refreshLayout, ConsecutiveScrollerLayout scrollerLayout) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks;
    // the parent constructor keeps the component and root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerList = bannerList;
    this.gameList = gameList;
    this.friendList = friendList;
    this.contentLayout = contentLayout;
    this.headerInfo = headerInfo;
    this.actionBar = actionBar;
    this.rankList = rankList;
    this.avatarImage = avatarImage;
    this.scrollerLayout = scrollerLayout;
  }

  /**
   * Returns whatever was last stored in mUserAssets, which is null before any assignment.
   */
  @Nullable
  public UserAssetsViewModel getUserAssets() {
    return mUserAssets;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when dependent views are
   * refreshed.
   */
  public abstract void setUserAssets(@Nullable UserAssetsViewModel userAssets);

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached; the caller adds the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding registered for fragment_home to be a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
