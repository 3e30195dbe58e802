/*
 * Declares the data-binding contract for layout_header_info: header view references, a bindable
 * UserAssetsViewModel, and static inflate and bind helpers. LayoutHeaderInfoBindingImpl fills it
 * in, placing mapped views through this constructor and turning view-model LiveData into text in
 * its executeBindings.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel;

public abstract class LayoutHeaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final TextView levelLabel;

  /**
   * setAssetsViewModel in the subclass writes this field and schedules the rebind that reads it.
   */
  @Bindable
  public UserAssetsViewModel mAssetsViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * LayoutHeaderInfoBindingImpl passes 3, one per LiveData it registers.
   */
  public LayoutHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSetting, ImageView ivAvatar, ImageView avatarImage,
      ConstraintLayout headerContainer, FrameLayout iconFrame, TextView goldText, TextView diamondText,
      ImageView badgeImage, ConstraintLayout statusContainer, FrameLayout progressFrame, TextView levelLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headerContainer = headerContainer;
    this.iconFrame = iconFrame;
    this.goldText = goldText;
    this.diamondText = diamondText;
    this.badgeImage = badgeImage;
    this.statusContainer = statusContainer;
    this.progressFrame = progressFrame;
    this.levelLabel = levelLabel;
  }

  public abstract void setAssetsViewModel(@Nullable UserAssetsViewModel assetsViewModel);

  @NonNull
  public static LayoutHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument forms pass DataBindingUtil's default component to the two-argument forms,
    // which do the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutHeaderInfoBinding>inflateInternal(inflater, R.layout.layout_header_info, null, false, component);
  }

  public static LayoutHeaderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast holds only for a view
    // inflated from layout_header_info.
    return (LayoutHeaderInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_header_info);
  }
}
