/*
 * Binds one InviteRelation to an invite record row: status text and color, creation time, user
 * name, avatar and a commission text. setInviteRelation or invalidateAll set a dirty bit under the
 * object lock and request a rebind. executeBindings takes and clears the bits, derives every value
 * and writes all five views together. Whether the invitation is activated decides the status
 * string, its color, and whether the commission is shown; an inactive or null relation always
 * shows "0".
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldelia.boombattle.base.bean.invite.InviteRelation;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ImageBindingAdapter;

public class RvInviteRecordItemBindingImpl extends RvInviteRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public RvInviteRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: the root sits at index 0 and the five others are handed to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RvInviteRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.invitePersonText.setTag(null);
        this.inviteReceiveText.setTag(null);
        this.inviteRecordItemAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordItemDateTimeText.setTag(null);
        this.recordItemStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed, so a pending 0x1 merges into the full
                // rebind; both bits lead through the same branches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and other ids return false. An object that is not an
        // InviteRelation fails the cast.
        if (5 == variableId) {
            setInviteRelation((InviteRelation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteRelation(@Nullable InviteRelation InviteRelation) {
        // The relation is stored before the dirty bit is set, so the next executeBindings sees it.
        // Null is accepted and treated like an inactive invitation.
        this.mInviteRelation = InviteRelation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1: relation changed, 0x2: full rebind; the higher bits mark which branches below are needed
        InviteRelation inviteRelation = mInviteRelation;
        boolean inviteRelationActivateInvitation = false;
        String inviteRelationCreateTime = null;
        String inviteRelationAvatarText = null;
        int inviteRelationStatusColor = 0;
        String inviteRelationStatusText = null;
        String inviteRelationUserName = null;
        int inviteRelationCommission = 0;
        // commission > 0
        boolean inviteRelationCommissionPositive = false;
        String inviteRelationCommissionText = null;
        String inviteRelationPositiveCommissionText = null;

        // A null relation leaves activateInvitation false and the strings null, so the inactive
        // branch runs. An activated relation sets 0x8, 0x20 and 0x80, otherwise 0x4, 0x10 and 0x40
        // are set.
        if ((dirtyFlags & 0x3L) != 0) {
                    String inviteRelationAvatar = null;

                    if (inviteRelation != null) {
                        inviteRelationAvatar = inviteRelation.getAvatar();
                        inviteRelationActivateInvitation = inviteRelation.getActivateInvitation();
                        inviteRelationCreateTime = inviteRelation.getCreateTime();
                        inviteRelationUserName = inviteRelation.getUserName();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(inviteRelationActivateInvitation) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // String.valueOf turns a null avatar into the text "null", so loadImage never
                    // receives a null reference.
                    inviteRelationAvatarText = String.valueOf(inviteRelationAvatar);
                    // Activated relations get color 2131099818 and string 2131951816, and others
                    // get 2131099819 and 2131951841. Both are resolved through invitePersonText's
                    // resources.
                    inviteRelationStatusColor = ((inviteRelationActivateInvitation) ? (getColorFromResource(invitePersonText, 2131099818)) : (getColorFromResource(invitePersonText, 2131099819)));
                    inviteRelationStatusText = ((inviteRelationActivateInvitation) ? (invitePersonText.getResources().getString(2131951816)) : (invitePersonText.getResources().getString(2131951841)));
        }

        // Only activated relations read the commission; a positive value sets 0x200, and zero or a
        // negative value sets 0x100.
        if ((dirtyFlags & 0x8L) != 0) {

                if (inviteRelation != null) {
                    inviteRelationCommission = inviteRelation.getCommission();
                }

                    inviteRelationCommissionPositive = (inviteRelationCommission) > (0);
            if((dirtyFlags & 0x8L) != 0) {
                if(inviteRelationCommissionPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

            // Example: commission 15 gives "15", and with 0x200 set it gives the resource string
            // 2131952001 followed by "15". Commission 0 or -3 stays the plain "0" or "-3".
            if ((dirtyFlags & 0x300L) != 0) {
                    inviteRelationCommissionText = String.valueOf(inviteRelationCommission);
                if ((dirtyFlags & 0x200L) != 0) {
                    inviteRelationPositiveCommissionText = recordItemStatusText.getResources().getString(2131952001) + inviteRelationCommissionText;
                }
            }

            // An activated relation keeps the plain number unless the commission is positive.
            // Without 0x8 the text is cleared here and set again below.
            if ((dirtyFlags & 0x8L) != 0) {
                if (inviteRelationCommissionPositive) {
                    inviteRelationCommissionText = inviteRelationPositiveCommissionText;
                }
            }
            else {
                inviteRelationCommissionText = null;
            }

            // Inactive relations always show "0", whatever commission they carry.
            if ((dirtyFlags & 0x3L) != 0) {
                if (!inviteRelationActivateInvitation) {
                    inviteRelationCommissionText = "0";
                }
            }
            else {
                inviteRelationCommissionText = null;
            }

        // recordItemStatusText gets the commission text and recordItemDateTimeText gets the user
        // name; all views change in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.invitePersonText, inviteRelationStatusText);
            this.invitePersonText.setTextColor(inviteRelationStatusColor);
            TextViewBindingAdapter.setText(this.inviteReceiveText, inviteRelationCreateTime);
            ImageBindingAdapter.loadImage(this.inviteRecordItemAvatar, inviteRelationAvatarText);
            TextViewBindingAdapter.setText(this.recordItemDateTimeText, inviteRelationUserName);
            TextViewBindingAdapter.setText(this.recordItemStatusText, inviteRelationCommissionText);
        }
    }
}
