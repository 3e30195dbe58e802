/*
 * Declares the data-binding base for include_header: a public icon ImageView and a bindable mText
 * string that subclasses apply through setText. The static bind and inflate methods use the
 * default binding component and cast whatever binding data binding creates for the layout to this
 * type.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.R;

public abstract class IncludeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    // variables
    @Bindable
    public String mText;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * will use.
     */
    public IncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setText(@Nullable String Text);

    @Deprecated
    @NonNull
    public static IncludeHeaderBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        return (IncludeHeaderBinding) bind(bindingComponent, root, R.layout.include_header);
    }

    @NonNull
    public static IncludeHeaderBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return inflateInternal(inflater, R.layout.include_header, null, false, bindingComponent);
    }

    @NonNull
    public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
