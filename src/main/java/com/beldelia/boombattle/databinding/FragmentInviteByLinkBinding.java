/*
 * Declares the invite-by-link binding: final references to its views and its included invite
 * binding, a bindable view model that a subclass setter fills, and static helpers that inflate or
 * bind one fixed layout through the data binding library.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel;

public abstract class FragmentInviteByLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final IncludeInviteFriendsBinding includedInvite;

  @NonNull
  public final ConstraintLayout stateLayout;

  /**
   * Filled only by the subclass setter; it is null until a model is set, and
   * getInviteFriendsViewModel returns it unchanged.
   */
  @Bindable
  public InviteFriendsViewModel mViewModel;

  public FragmentInviteByLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linkLayout, TextView emptyHint, LinearLayout shareLayout,
      IncludeInviteFriendsBinding includedInvite, ConstraintLayout stateLayout,
      TextView tutorialInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkLayout = linkLayout;
    this.emptyHint = emptyHint;
    this.shareLayout = shareLayout;
    this.includedInvite = includedInvite;
    this.stateLayout = stateLayout;
  }

  @Nullable
  public InviteFriendsViewModel getInviteFriendsViewModel() {
    return mViewModel;
  }

  public abstract void setInviteFriendsViewModel(@Nullable InviteFriendsViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentInviteByLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to its own views.
    return ViewDataBinding.<FragmentInviteByLinkBinding>inflateInternal(inflater, 2131558489, null, false, component);
  }

  @NonNull
  public static FragmentInviteByLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteByLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteByLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding held for this view under this layout id, cast to this class.
    return (FragmentInviteByLinkBinding) ViewDataBinding.bind(component, view, 2131558489);
  }
}
