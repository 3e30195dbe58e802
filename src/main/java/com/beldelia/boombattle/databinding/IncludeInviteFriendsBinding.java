/*
 * Declares the data-binding base for include_invite_friends. It exposes the icon, limit, subtitle
 * and title views and a bindable InviteFriendsViewModel that subclasses apply through
 * setViewModel. Its static helpers bind an existing view or inflate the layout with the default
 * component, and cast the result to this type.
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

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel;

public abstract class IncludeInviteFriendsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView limit;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    public InviteFriendsViewModel mViewModel;
    /**
     * A subclass constructor passes in the views after mapping them; _localFieldCount tells
     * ViewDataBinding how many observable slots it tracks.
     */
    public IncludeInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView limit, TextView inviteToken, TextView inviteTokenTipText, TextView subtitle, TextView title, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.limit = limit;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable InviteFriendsViewModel ViewModel);

    @Deprecated
    @NonNull
    public static IncludeInviteFriendsBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes data binding returns a subclass of this type for
        // include_invite_friends.
        return (IncludeInviteFriendsBinding) bind(bindingComponent, root, R.layout.include_invite_friends);
    }

    @NonNull
    public static IncludeInviteFriendsBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeInviteFriendsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must attach the root.
        return inflateInternal(inflater, R.layout.include_invite_friends, null, false, bindingComponent);
    }

    @NonNull
    public static IncludeInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
