/*
 * Declares the bindable values for a leaderboard row: a user name, one ranking entry and a type
 * value. Each is a public field with a getter and an abstract setter that a concrete subclass
 * implements. Unlike the other rank bindings here, it exposes no view fields. bind and inflate
 * forward to the WithComponent variants with the default component, which bind or inflate the
 * layout whose id they pass.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.base.bean.rank.LeaderboardInfo;

public abstract class RvRankNormalItemBinding extends ViewDataBinding {

  @Bindable
  public String mUserName;

  @Bindable
  public LeaderboardInfo mRankInfo;

  @Bindable
  public Integer mType;

  /**
   * Takes no views, so the constructor only forwards the component, the root and the
   * observed-field count.
   */
  public RvRankNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LeaderboardInfo getRankInfo() {
    return mRankInfo;
  }

  public abstract void setRankInfo(@Nullable LeaderboardInfo rankInfo);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setType(@Nullable Integer type);

  @Deprecated
  public static RvRankNormalItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (RvRankNormalItemBinding) ViewDataBinding.bind(component, view, 2131558603);
  }

  public static RvRankNormalItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvRankNormalItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558603, null, false,
        component);
  }

  @NonNull
  public static RvRankNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
