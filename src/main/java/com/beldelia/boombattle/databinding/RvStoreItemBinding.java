/*
 * Declares the abstract binding for the store row layout, exposing one bindable SkuItem and static
 * factories. inflate builds a new row from the layout resource without attaching it to a parent,
 * and bind wraps an existing view of that same layout. Both one-argument forms pass
 * DataBindingUtil's default component to the two-argument forms.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.base.bean.store.SkuItem;

public abstract class RvStoreItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public SkuItem mSkuItem;

    public RvStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public SkuItem getSkuItem() {
        return mSkuItem;
    }

    public abstract void setSkuItem(@Nullable SkuItem SkuItem);
    @NonNull
    public static RvStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RvStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false means the caller must add the returned root view
        // to its container.
        return ViewDataBinding.inflateInternal(inflater, 2131558604, null, false, bindingComponent);
    }
    public static RvStoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvStoreItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id is passed so the binding is checked against the layout the view was
        // inflated from.
        return (RvStoreItemBinding)bind(bindingComponent, view, 2131558604);
    }
}
