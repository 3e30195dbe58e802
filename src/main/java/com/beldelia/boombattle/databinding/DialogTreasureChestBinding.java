/*
 * Declares the abstract data-binding base for the treasure chest dialog layout: the typed view
 * fields, the bindable view model field, and static inflate and bind entry points. Each entry
 * point with no component argument uses DataBindingUtil's default component and routes through
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. The object returned
 * is made by the data-binding library for that layout. Subclasses supply setViewModel.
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

public abstract class DialogTreasureChestBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView textView;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.FrameLayout secondFrameLayout;
  @NonNull
  public final android.widget.LinearLayout openView;
  @NonNull
  public final android.widget.FrameLayout mBannerView;
  /**
   * The included header layout's binding; the subclass registers it as a child binding.
   */
  @NonNull
  public final com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding reportMessageHeader;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
  /**
   * Can be null when the layout has no view in the ad slot, despite the NonNull annotation.
   */
  @NonNull
  public final com.beldelia.boombattle.databinding.AdSmallNativeBinding mSmallBannerContainer;
  @NonNull
  public final android.widget.ImageView secondImageView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView secondLottieAnimation;
  /**
   * Holds the last view model given to setViewModel. The subclass reads it in executeBindings and
   * passes it to the header.
   */
  @Bindable
  public com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel mViewModel;

  /**
   * Each parameter is stored in the field listed at the same position: giftMessage goes into
   * textView, lottieAnimation into imageView, and so on through spinIcon into
   * secondLottieAnimation. _localFieldCount is the number of observed fields the subclass tracks.
   */
  public DialogTreasureChestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftMessage, ImageView lottieAnimation, FrameLayout openGiftView,
      LinearLayout openView, FrameLayout reportMessageFl,
      LayoutHeaderInfoBinding reportMessageHeader, LottieAnimationView reportMessageIcon,
      AdSmallNativeBinding adSmallNative, ImageView settingBack,
      ConstraintLayout settingPanel, LottieAnimationView spinIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = giftMessage;
    this.imageView = lottieAnimation;
    this.secondFrameLayout = openGiftView;
    this.openView = openView;
    this.mBannerView = reportMessageFl;
    this.reportMessageHeader = reportMessageHeader;
    this.lottieAnimation = reportMessageIcon;
    this.mSmallBannerContainer = adSmallNative;
    this.secondImageView = settingBack;
    this.rootLayout = settingPanel;
    this.secondLottieAnimation = spinIcon;
  }

  public abstract void setViewModel(
      @Nullable com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel viewModel);

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload below, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, com.beldelia.boombattle.R.layout.dialog_treasure_chest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, com.beldelia.boombattle.R.layout.dialog_treasure_chest, null, false, component);
  }

  public static DialogTreasureChestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTreasureChestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast relies on the library returning this
    // layout's binding type.
    return (DialogTreasureChestBinding)bind(component, view, com.beldelia.boombattle.R.layout.dialog_treasure_chest);
  }
}
