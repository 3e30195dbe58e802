/*
 * Abstract data binding base for the signed-in user card: it holds the views the bindings use and
 * the UserViewModel. Its static methods build a binding either from an inflated view or by
 * inflating the layout. Both paths go through ViewDataBinding with this layout's id, and the
 * chosen component is passed along.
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
import com.beldelia.boombattle.ui.user.viewmodel.UserViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding base for the signed-in user card (layout_after_login_user_info). The frame, the
 * decoration image and the last text view are accepted for argument order only.
 */
public abstract class LayoutAfterLoginUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutOfficial;
    @NonNull
    public final ConstraintLayout layoutService;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvCoin;
    @Bindable
    public UserViewModel mViewModel;

    public LayoutAfterLoginUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ImageView imageView, ConstraintLayout layoutOfficial, ConstraintLayout layoutService, ShapeableImageView ivAvatar, TextView tvName, TextView tvRank, TextView tvCoin, TextView textView) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOfficial = layoutOfficial;
        this.layoutService = layoutService;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvCoin = tvCoin;
    }

    public abstract void setViewModel(@Nullable UserViewModel viewModel);

    @Deprecated
    @NonNull
    public static LayoutAfterLoginUserInfoBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from layout_after_login_user_info.
        return (LayoutAfterLoginUserInfoBinding) bind(bindingComponent, root, R.layout.layout_after_login_user_info);
    }

    @NonNull
    public static LayoutAfterLoginUserInfoBinding bind(@NonNull View root) {
        // Same as bindWithComponent, using the default component set on DataBindingUtil.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAfterLoginUserInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attaching, so the binding's root is the card itself and the
        // caller adds it where needed.
        return inflateInternal(inflater, R.layout.layout_after_login_user_info, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutAfterLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
