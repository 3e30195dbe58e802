/*
 * Declares the data-binding form of the record list layout, exposing the included header's
 * binding, a RecyclerView, a SmartRefreshLayout and a bindable title whose setter a subclass
 * implements. The static inflate and bind methods go through DataBindingUtil's default component
 * and ViewDataBinding, which produce the concrete binding for R.layout.activity_record_common.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldelia.boombattle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecordCommonBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * getTitle reads this value, and the next binding pass copies it into the header; set it through
   * setTitle so that a rebind is scheduled.
   */
  @Bindable
  public String mTitle;

  public ActivityRecordCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHeaderBinding header, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.mRefreshLayout = refreshLayout;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ActivityRecordCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; inflateInternal returns the binding tied to
    // this layout.
    return ViewDataBinding.<ActivityRecordCommonBinding>inflateInternal(inflater, R.layout.activity_record_common, null, false, component);
  }

  public static ActivityRecordCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordCommonBinding)bind(component, view, R.layout.activity_record_common);
  }
}
