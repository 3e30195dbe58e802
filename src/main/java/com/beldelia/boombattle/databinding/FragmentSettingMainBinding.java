/*
 * Declares the data-binding class for a settings layout: an avatar image, a title text, three
 * switch buttons and an included header binding. The subclass maps the layout's views into an
 * array and passes them to this constructor, which keeps these six in final fields. inflate and
 * bind both route through ViewDataBinding with DataBindingUtil's default component. The resulting
 * object is this type only through the subclass's constructor.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class FragmentSettingMainBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final IncludeHeaderBinding headerBinding;

  @NonNull
  public final SwitchButton switchFirst;

  @NonNull
  public final SwitchButton switchSecond;

  @NonNull
  public final SwitchButton switchThird;

  @NonNull
  public final TextView titleText;

  /**
   * Receives views from the subclass in this parameter order, which the subclass must match slot
   * by slot.
   */
  public FragmentSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, SwitchButton switchFirst, SwitchButton switchSecond,
      TextView titleText, SwitchButton switchThird, IncludeHeaderBinding headerBinding,
      ShapeableImageView avatarImage, TextView tvVersion, TextView tvSecondTitle, TextView type,
      TextView tvAuthor) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.titleText = titleText;
    this.switchThird = switchThird;
    this.headerBinding = headerBinding;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil has set as default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller places the root; the layout ID
    // selects which binding class is built.
    return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, 2131558493, null, false, component);
  }

  public static FragmentSettingMainBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view of this layout and casts it, so the view must come
    // from this same layout resource.
    return (FragmentSettingMainBinding)bind(component, view, 2131558493);
  }
}
