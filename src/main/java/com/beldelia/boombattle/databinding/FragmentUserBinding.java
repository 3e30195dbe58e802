/*
 * Declares the data-binding class for a user layout. It keeps typed references to name, hint and
 * menu texts, an icon, a SmartRefreshLayout and an included logged-in user-info binding, along
 * with a bindable UserViewModel. A subclass maps the layout's views and passes them to the
 * constructor, which stores eight of them in final fields, and implements setViewModel. The static
 * inflate and bind methods build or attach the binding for this one layout resource with
 * DataBindingUtil's default component.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.ui.user.viewmodel.UserViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LayoutAfterLoginUserInfoBinding userInfo;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is assigned.
   */
  @Bindable
  public UserViewModel mViewModel;

  /**
   * The subclass must supply views in exactly this parameter order, since each is taken by
   * position.
   */
  public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, LottieAnimationView lottieAnimation, TextView nameText,
      LayoutAfterLoginUserInfoBinding userInfo, TextView tvSettings, TextView tvWallet,
      TextView tvNotice, TextView tvTitle, TextView tvDesc, ConstraintLayout defaultAvatar,
      LinearLayout layoutTabs, ImageView customAvatar,
      RelativeLayout layoutBeforeLogin, TextView tvText, SmartRefreshLayout refreshLayout,
      ImageView iconImage, TextView hintText, TextView footerText, TextView bottomText) {
    // Lets the base class reserve the requested number of observable slots before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.userInfo = userInfo;
    this.tvSettings = tvSettings;
    this.tvWallet = tvWallet;
    this.tvNotice = tvNotice;
    this.refreshLayout = refreshLayout;
    this.iconImage = iconImage;
    this.hintText = hintText;
  }

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates this layout with no parent and no attach, returning the binding created for it.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, 2131558495, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts it to this type.
    return (FragmentUserBinding)bind(component, view, 2131558495);
  }
}
