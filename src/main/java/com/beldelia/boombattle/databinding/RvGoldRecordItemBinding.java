/*
 * Declares the data binding for a gold record row: a bindable GoldRecordInfo and the record
 * TextView. Static inflate and bind helpers go through the data binding runtime with layout
 * 2131558598 and the default component, and the generated subclass supplies setGoldRecordInfo.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.base.bean.user.GoldRecordInfo;

public abstract class RvGoldRecordItemBinding extends ViewDataBinding {
  @Bindable
  public GoldRecordInfo mGoldRecordInfo;

  @NonNull
  public final TextView recordText;

  /**
   * layoutRecordContent is accepted but not stored; only recordText is kept.
   */
  public RvGoldRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRecordContent, TextView recordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordText = recordText;
  }

  /**
   * Returns whatever the subclass setter last stored, or null before the first call.
   */
  @Nullable
  public GoldRecordInfo getGoldRecordInfo() {
    return mGoldRecordInfo;
  }

  public abstract void setGoldRecordInfo(@Nullable GoldRecordInfo goldRecordInfo);

  @NonNull
  public static RvGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached. The result relies on layout 2131558598
    // producing this binding type.
    return ViewDataBinding.inflateInternal(inflater, 2131558598, null, false, component);
  }

  public static RvGoldRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvGoldRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout 2131558598; a view from any other layout
    // does not yield this binding type.
    return (RvGoldRecordItemBinding) ViewDataBinding.bind(component, view, 2131558598);
  }
}
