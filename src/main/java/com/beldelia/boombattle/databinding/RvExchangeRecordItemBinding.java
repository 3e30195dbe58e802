/*
 * Abstract data-binding base for an exchange record list item. It keeps five TextView references
 * and the ExchangeRecordInfo variable, and its static bind and inflate methods return the binding
 * for rv_exchange_record_item. Storing a record is left to the subclass's setExchangeRecord.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.base.bean.exchange.ExchangeRecordInfo;

public abstract class RvExchangeRecordItemBinding extends ViewDataBinding {
    /**
     * The five text views are stored exactly as passed to the constructor, textView1 through
     * textView5 in argument order.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Holder for the current record; getExchangeRecord returns it as is, and it is null by
     * default.
     */
    @Bindable
    public ExchangeRecordInfo mExchangeRecord;

    /**
     * Component, root and local field count go to ViewDataBinding first, then the views are
     * stored.
     */
    public RvExchangeRecordItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Nullable
    public ExchangeRecordInfo getExchangeRecord() {
        return mExchangeRecord;
    }

    public abstract void setExchangeRecord(@Nullable ExchangeRecordInfo exchangeRecord);

    /**
     * The cast assumes the view was inflated from rv_exchange_record_item; the component may be
     * null.
     */
    @Deprecated
    public static RvExchangeRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvExchangeRecordItemBinding) bind(component, view, R.layout.rv_exchange_record_item);
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static RvExchangeRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attach set to false return a root that is not attached to any view
        // group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_exchange_record_item, null, false,
                component);
    }

    @NonNull
    public static RvExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
