/*
 * Abstract data-binding base for the home action bar layout. It holds the primary and secondary
 * text views and the HomeViewModel variable, and a concrete subclass supplies setViewModel and the
 * binding logic. The static bind and inflate methods pass the layout id to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel;

public abstract class LayoutHomeActionBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Set by the subclass's setViewModel and returned as is by getViewModel; it is null by
     * default.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * Of the view arguments, only primaryText and secondaryText are stored; the rest are accepted
     * and not kept.
     */
    public LayoutHomeActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView circleUserImage, LottieAnimationView lottieAnimationView2,
            LottieAnimationView lottieAnimationView, TextView primaryText, TextView primaryIdText,
            TextView primaryNightText, TextView primaryTimeText,
            LottieAnimationView primaryLottieView, TextView primaryTitleText, TextView secondaryText,
            TextView secondaryIdText, TextView secondaryNightText, TextView secondaryTimeText,
            LottieAnimationView secondaryLottieView, TextView secondaryTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * The cast assumes the view was inflated from layout_home_action_bar.
     */
    @Deprecated
    public static LayoutHomeActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeActionBarBinding) bind(component, view, R.layout.layout_home_action_bar);
    }

    public static LayoutHomeActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false returns a root that is not added to any view
        // group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_action_bar, null, false, component);
    }

    @NonNull
    public static LayoutHomeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
