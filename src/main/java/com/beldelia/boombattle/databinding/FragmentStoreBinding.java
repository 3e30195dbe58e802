/*
 * Declares the data-binding class for a store layout: a RelativeLayout container, a RecyclerView,
 * a Lottie loading animation and an included header-info binding. It also holds a bindable
 * UserAssetsViewModel. The subclass supplies the views through the constructor and implements
 * setViewModel, which stores the model here and schedules a rebind. The static inflate and bind
 * methods go through ViewDataBinding with the default component and hand back the subclass
 * instance as this type.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LayoutHeaderInfoBinding headerInfo;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel and read back through getViewModel; it may be null
   * until a model is set.
   */
  @Bindable
  public UserAssetsViewModel mViewModel;

  public FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderInfoBinding headerInfo, LottieAnimationView loadingAnimation,
      RecyclerView recyclerView, RelativeLayout container) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInfo = headerInfo;
    this.loadingAnimation = loadingAnimation;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Nullable
  public UserAssetsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and request a rebind so the header receives it.
   */
  public abstract void setViewModel(@Nullable UserAssetsViewModel viewModel);

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach; the caller adds the returned root to its
    // container.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, 2131558494, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout resource for the cast to the store binding
    // to hold.
    return (FragmentStoreBinding)bind(component, view, 2131558494);
  }
}
