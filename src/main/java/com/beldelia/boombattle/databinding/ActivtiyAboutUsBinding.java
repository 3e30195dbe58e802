/*
 * Declares the data-binding form of the about screen layout, exposing the included header binding
 * and three TextViews for the description, footer and info text. inflate and bind use
 * DataBindingUtil's default component and ViewDataBinding to produce the concrete binding for
 * R.layout.activtiy_about_us.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivtiyAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final TextView appFooter;

  @NonNull
  public final TextView appInfoText;

  public ActivtiyAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView appLogo, IncludeHeaderBinding header, TextView appDescription,
      TextView appFooter, TextView appInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.appDescription = appDescription;
    this.appFooter = appFooter;
    this.appInfoText = appInfoText;
  }

  @NonNull
  public static ActivtiyAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtiyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching, so the new root belongs only to the returned
    // binding.
    return ViewDataBinding.<ActivtiyAboutUsBinding>inflateInternal(inflater, R.layout.activtiy_about_us, null, false, component);
  }

  public static ActivtiyAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtiyAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view already inflated from this layout instead of inflating a new one.
    return (ActivtiyAboutUsBinding)bind(component, view, R.layout.activtiy_about_us);
  }
}
