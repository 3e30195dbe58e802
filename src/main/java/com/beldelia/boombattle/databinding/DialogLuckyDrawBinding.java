/*
 * Data binding class for the lucky draw dialog, holding its views plus a bindable
 * UserAssetsViewModel. Unlike the view-binding classes, it is abstract: inflate and bind go
 * through the androidx data binding runtime, which maps the layout id to a concrete subclass
 * implementing setViewModel. The default component from DataBindingUtil is used unless a caller
 * passes one to the deprecated overloads.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel;
import com.beldelia.boombattle.widget.luckyDraw.WheelSurfView;

public abstract class DialogLuckyDrawBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel; it has no initializer, so it is null until something assigns it.
   */
  @Bindable
  public UserAssetsViewModel mViewModel;

  @NonNull
  public final ImageView mActionIv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout mLuckyWheelAction;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Included layouts are exposed as their own bindings, so their views are reached through
   * headerInfo and mSmallBannerContainer.
   */
  @NonNull
  public final LayoutHeaderInfoBinding headerInfo;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout mLuckyDrawCl;

  @NonNull
  public final WheelSurfView wheelView;

  @NonNull
  public final FrameLayout mBannerView;

  @NonNull
  public final FrameLayout mLuckyDraw;

  @NonNull
  public final AdSmallNativeBinding mSmallBannerContainer;

  /**
   * Field names do not follow the parameter names: mActionIv takes closeButton, mLuckyWheelAction
   * leftAdContainer, mLuckyDrawCl wheelPanel, mBannerView rightAdContainer, mLuckyDraw
   * spinContainer and mSmallBannerContainer smallNativeAd.
   */
  public DialogLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView titleText, ImageView iconImage, FrameLayout leftAdContainer,
      LinearLayout headerContainer, LayoutHeaderInfoBinding headerInfo,
      LottieAnimationView animationView, ConstraintLayout topPanel, ConstraintLayout wheelPanel,
      WheelSurfView wheelView, FrameLayout rightAdContainer, FrameLayout spinContainer,
      AdSmallNativeBinding smallNativeAd) {
    // _bindingComponent, the root and _localFieldCount go to ViewDataBinding before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionIv = closeButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.mLuckyWheelAction = leftAdContainer;
    this.headerContainer = headerContainer;
    this.headerInfo = headerInfo;
    this.loadingAnimation = animationView;
    this.topPanel = topPanel;
    this.mLuckyDrawCl = wheelPanel;
    this.wheelView = wheelView;
    this.mBannerView = rightAdContainer;
    this.mLuckyDraw = spinContainer;
    this.mSmallBannerContainer = smallNativeAd;
  }

  @Nullable
  public UserAssetsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract here, so what setting the view model does lies in the concrete subclass the
   * runtime instantiates.
   */
  public abstract void setViewModel(@Nullable UserAssetsViewModel viewModel);

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_lucky_draw through the data binding runtime and returns the
    // binding instance it creates for that layout, typed as this class.
    return ViewDataBinding.<DialogLuckyDrawBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyDrawBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw, null, false, component);
  }

  public static DialogLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the runtime which binding class to build for view; the result is
    // cast to this type.
    return (DialogLuckyDrawBinding)bind(component, view, R.layout.dialog_lucky_draw);
  }
}
