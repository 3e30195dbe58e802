/*
 * Declares the data binding for an invite record row: a bindable InviteRelation plus five views,
 * four TextViews and an avatar image, which the subclass fills. The static inflate and bind
 * helpers go through the data binding runtime with layout 2131558600 and the default component.
 * setInviteRelation is left to the generated subclass, which decides what each view shows.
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

import com.beldelia.boombattle.base.bean.invite.InviteRelation;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RvInviteRecordItemBinding extends ViewDataBinding {
  @Bindable
  public InviteRelation mInviteRelation;

  @NonNull
  public final TextView invitePersonText;

  @NonNull
  public final TextView inviteReceiveText;

  @NonNull
  public final ShapeableImageView inviteRecordItemAvatar;

  @NonNull
  public final TextView recordItemDateTimeText;

  @NonNull
  public final TextView recordItemStatusText;

  /**
   * All five views are stored in argument order; the subclass maps entries of its bindings array
   * onto these parameters.
   */
  public RvInviteRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invitePersonText, TextView inviteReceiveText,
      ShapeableImageView inviteRecordItemAvatar, TextView recordItemDateTimeText,
      TextView recordItemStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitePersonText = invitePersonText;
    this.inviteReceiveText = inviteReceiveText;
    this.inviteRecordItemAvatar = inviteRecordItemAvatar;
    this.recordItemDateTimeText = recordItemDateTimeText;
    this.recordItemStatusText = recordItemStatusText;
  }

  /**
   * Returns whatever the last setInviteRelation stored, or null before the first call.
   */
  @Nullable
  public InviteRelation getInviteRelation() {
    return mInviteRelation;
  }

  public abstract void setInviteRelation(@Nullable InviteRelation inviteRelation);

  @NonNull
  public static RvInviteRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvInviteRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached. The result relies on layout 2131558600
    // producing this binding type.
    return ViewDataBinding.inflateInternal(inflater, 2131558600, null, false, component);
  }

  public static RvInviteRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInviteRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout 2131558600; the deprecated overloads let a caller
    // pass its own component.
    return (RvInviteRecordItemBinding) ViewDataBinding.bind(component, view, 2131558600);
  }
}
